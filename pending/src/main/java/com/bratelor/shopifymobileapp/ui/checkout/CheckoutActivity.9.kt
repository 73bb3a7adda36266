package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.graphics.Color
import app.ui.support.UiHelper
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import d.m.a.d1
import d.m.a.i_2
import d.m.a.u
import d.m.b.a.c_2
import java.util.ArrayList

class CheckoutActivity : BaseActivity() {

    /**
     * This stays 0.0 while no coupon is applied. The add-coupon response sets it and the
     * remove-coupon response resets it.
     */
    private var couponPercent = 0.0

    lateinit var binding: ActivityCheckoutBinding

    private var isAddressSelected = false

    private var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null

    private var deviceId: String? = null
    private lateinit var userAccount: String

    private lateinit var applyGiftCode: String
    private lateinit var applyCouponText: String
    private lateinit var cartProductList: ArrayList<CartModel>

    private var mailingAddress: d1? = null
    var checkoutID: String? = null

    private fun initViews() {
        // Any value other than these three leaves both views at their layout visibility.
        when (userAccount) {
            "optional" -> {
                binding.tvLogin.beVisible()
                binding.tvGuest.beVisible()
            }
            "required" -> {
                binding.tvLogin.beVisible()
                binding.tvGuest.beGone()
            }
            "disabled" -> {
                binding.tvLogin.beGone()
                binding.tvGuest.beGone()
            }
        }
        // The English text is used when the language config or the field is null. These lateinit
        // fields must be set here before anything reads them.
        applyCouponText = mLanguage?.applyDiscount ?: "Apply Discount"
        applyGiftCode = mLanguage?.applyGiftCard ?: "Apply Gift code"

        binding.btnCoupon.text = applyCouponText
        binding.btnGift.text = applyGiftCode

        //button color, text color
        UiHelper.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnCoupon)
        UiHelper.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnCoupon)

        //button color, text color
        UiHelper.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnGift)
        UiHelper.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnGift)
    }

    @SuppressLint("SetTextI18n")
    private fun listenToViewModel() {
        mViewModel.defaultAddressResponse.observe(this) {

            // Without a default address the loader is only hidden: isAddressSelected keeps its old
            // value and no checkout is created or updated.
            if (it?.data?.customer?.defaultAddress != null) {
                // This is set before checkAvailabilityOfPaymentButton so that the check sees an
                // address as selected.
                isAddressSelected = true

                checkAvailabilityOfPaymentButton()

                val sbAddress = StringBuilder()
                // Only non-null, non-empty parts are appended, in this order, and every part
                // except country carries a trailing ", ". For example, address1 "1 Main St", city
                // "Leeds" and country "UK" give "1 Main St, Leeds, UK".
                if (it.data?.customer?.defaultAddress?.address1 != null && it.data?.customer?.defaultAddress?.address1 != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.address1 + ", ")
                }
                if (it.data?.customer?.defaultAddress?.address2 != null && it.data?.customer?.defaultAddress?.address2 != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.address2 + ", ")
                }
                if (it.data?.customer?.defaultAddress?.city != null && it.data?.customer?.defaultAddress?.city != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.city + ", ")
                }
                if (it.data?.customer?.defaultAddress?.zip != null && it.data?.customer?.defaultAddress?.zip != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.zip + ", ")
                }
                if (it.data?.customer?.defaultAddress?.province != null && it.data?.customer?.defaultAddress?.province != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.province + ", ")
                }
                if (it.data?.customer?.defaultAddress?.country != null && it.data?.customer?.defaultAddress?.country != "") {
                    sbAddress.append(it.data?.customer?.defaultAddress?.country)
                }
                binding.tvShippingAddress.text = sbAddress

                // d1 setters: b address1, c address2, d city, e company, g first name,
                // h last name, i phone, j province, k zip, f country
                mailingAddress = d1()
                mailingAddress?.b(it.data?.customer?.defaultAddress?.address1)
                mailingAddress?.c(it.data?.customer?.defaultAddress?.address2)
                mailingAddress?.d(it.data?.customer?.defaultAddress?.city)
                mailingAddress?.e(it.data?.customer?.defaultAddress?.company)
                mailingAddress?.g(it.data?.customer?.defaultAddress?.firstName)
                mailingAddress?.h(it.data?.customer?.defaultAddress?.lastName)
                mailingAddress?.i(it.data?.customer?.defaultAddress?.phone)
                mailingAddress?.j(it.data?.customer?.defaultAddress?.province)
                mailingAddress?.k(it.data?.customer?.defaultAddress?.zip)
                mailingAddress?.f(it.data?.customer?.defaultAddress?.country)

                print(Gson().toJson(mailingAddress))

                // An empty checkoutID counts as absent. An existing checkout only gets its
                // shipping address updated; otherwise a new checkout is created from the cart.
                if (checkoutID != null && checkoutID != "") {
                    callCheckoutShippingAddressUpdate()
                } else {
                    val customAttributes = ArrayList<i_2>()
                    // The device id is sent with the new checkout under the attribute key
                    // "device_id".
                    customAttributes.add(i_2("device_id", deviceId))

                    val lineItems = arrayListOf<u>()
                    // There is one line item per cart entry, built from its quantity and variant
                    // id. An empty cart gives an empty list.
                    for (cartItem in cartProductList) {
                        val lineItem = u(cartItem.productQuantity, c_2(cartItem.proVariantId))
                        lineItems.add(lineItem)
                    }
                    createCheckout(preference.getUserEmail(), lineItems, customAttributes)
                }
            } else {
                loader.hide()
            }
        }

        mViewModel.checkoutShippingAddressUpdateResponse.observe(this) { checkoutAddressResponse ->
            listenToViewModelLambda44(this, checkoutAddressResponse)
        }
        mViewModel.addCouponCodeResponse.observe(this) {
            loader.hide()
            // A null response only hides the loader and leaves the coupon state as it was.
            if (it != null) {
                // If discountApplications or edges is null, couponNotApplied() runs. An empty edge
                // list instead resets the coupon button and shows the unsuccessful message.
                it.data?.checkoutDiscountCodeApply?.checkout?.discountApplications?.let { discountApplications ->
                    discountApplications.edges?.let { edges ->
                        if (edges.isNotEmpty()) {
                            // Only the first discount edge is read; any later ones are ignored.
                            edges[0].node?.let { node ->
                                binding.btnCoupon.setTextColor(Color.parseColor("#54B18B"))
                                binding.btnCoupon.text = node.code
                                binding.lblAppliedCoupon.beVisible()
                                binding.tvAppliedCoupon.beVisible()

                                // A snackbar appears only when the language config provides the
                                // message text.
                                mLanguage?.let {
                                    it.couponCodeSuccessful?.let {
                                        Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                                    }
                                }
                                // If the node has no value, the code is still shown but
                                // couponPercent and the total stay unchanged.
                                node.value?.let {
                                    couponPercent = it.percentage
                                    countTotalPayable()
                                }
                            }
                        } else {
                            binding.btnCoupon.text = mLanguage?.applyDiscount
                            binding.btnCoupon.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.lblAppliedCoupon.beGone()
                            binding.tvAppliedCoupon.beGone()
                            mLanguage?.let {
                                it.couponCodeUnsuccessful?.let {
                                    Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                    } ?: couponNotApplied()
                } ?: couponNotApplied()
            }
        }
        mViewModel.removeCouponCodeResponse.observe(this) {
            loader.hide()
            // A response without data leaves the coupon button, labels and couponPercent
            // untouched.
            if (it?.data != null) {
                binding.btnCoupon.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnCoupon.text = mLanguage?.applyDiscount
                binding.lblAppliedCoupon.beGone()
                binding.tvAppliedCoupon.beGone()

                mLanguage?.let {
                    it.couponCodeRemovalMessage?.let {
                        Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                    }
                }

                // The percent is cleared before recounting so the total no longer includes the
                // removed discount.
                couponPercent = 0.0
                countTotalPayable()

            }
        }
        mViewModel.addGiftCodeResponse.observe(this) { response ->
            listenToViewModelLambda63(this, response)
        }
        mViewModel.removeGiftCodeResponse.observe(this) { response ->
            listenToViewModelLambda65(this, response)
        }
        mViewModel.generateCheckoutResponse.observe(this) { response ->
            listenToViewModelLambda70(this, response)
        }
        mViewModel.checkCheckoutResponse.observe(this) { response ->
            listenToViewModelLambda74(this, response)
        }

        mViewModel.checkoutViaGooglePayResponse.observe(this) { response ->
            listenToViewModelLambda75(this, response)

        }
        mViewModel.draftOrderResponse.observe(this) { response ->
            listenToViewModelLambda77(this, response)
        }
        mViewModel.draftOrderResponse2.observe(this) { response ->
            listenToViewModelLambda79(this, response)
        }
        mViewModel.errorResponse.observe(this) { response ->
            listenToViewModelLambda80(this, response)
        }
    }
}
