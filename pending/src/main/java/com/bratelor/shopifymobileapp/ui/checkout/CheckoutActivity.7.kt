package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    /**
     * parametersOf(this) passes this activity to Koin when it builds the ProgressUtil.
     */
    val loader: ProgressUtil by inject { parametersOf(this) }

    var checkoutURL: String? = null

    private var mAppButton: AppButton? = null

    private var mLanguage: AppLanguage? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null


    private var totalTax = 0.0
    private var totalShipping = 0.0
    private var totalCoupon = 0.0
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    val mViewModel: CheckoutViewModel by viewModel()
    private val preference: AppPreference by inject()
    private val database: AppDatabase by inject()
    private var totalCart = 0.0

    private var isAddressSelected = false
    private var giftPercent: Double = 0.0
    private var couponPercent: Double = 0.0
    private var isReturnFromWebCheckout = false

    private var finalPayablePrice: Double = 0.0
    private var email: String = ""
    private var selectedAddressPosition = -1
    private var deviceId = ""

    private var signInText = "Sign in"
    private var signedInAs = "Signed in as"
    private var userAccount = "disabled"
    private var haveAnAccountText = "Already have an account?"


    private var applyGiftCode = ""
    private var applyCouponText = ""

    private var deliveryOptions = ArrayList<CheckoutShippingRate>()

    private var cartProductList = ArrayList<CartModel>()

    /**
     * Content type for request bodies that hold a GraphQL query.
     */
    private val mediaType: MediaType = "application/graphql".toMediaType()


    @SuppressLint("SetTextI18n")
    private fun applyTheme() {
        binding.tvLogin.setTextFontSizeColor(this, bodyFont)
        binding.tvGuest.setTextFontSizeColor(this, bodyFont)
        binding.labelShippingAddress.setTextFontSizeColor(this, subHeadingFont)
        binding.labelDeliveryOptions.setTextFontSizeColor(this, subHeadingFont)
        binding.labelPayment.setTextFontSizeColor(this, subHeadingFont)
        binding.lblSummery.setTextFontSizeColor(this, subHeadingFont)
        binding.lblTotalPayable.setTextFontSizeColor(this, subHeadingFont)
        binding.tvTotalPayable.setTextFontSizeColor(this, subHeadingFont)

        binding.tvShippingAddress.setTextFontSizeColor(this, bodyFont)
        binding.tvDeliveryOptions.setTextFontSizeColor(this, bodyFont)
        binding.tvPayment.setTextFontSizeColor(this, bodyFont)

        binding.lblShipping.setTextFontSizeColor(this, bodyFont)
        binding.lblTax.setTextFontSizeColor(this, bodyFont)
        binding.lblCartTotal.setTextFontSizeColor(this, bodyFont)

        binding.lblAppliedCoupon.setTextFontSizeColor(this, bodyFont)
        binding.lblAppliedGift.setTextFontSizeColor(this, bodyFont)


        binding.btnCoupon.setButtonFontSize(this, subHeadingFont)
        binding.btnGift.setButtonFontSize(this, subHeadingFont)
        binding.btnCheckout.setButtonFontSize(this, subHeadingFont)




        binding.btnCheckout.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor)
        binding.btnCheckout.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor)
        binding.tvGuest.text = "OR " +mLanguage?.continueAsGuest


        // Labels whose language entry is null keep the text they already have.
        mLanguage?.let {
            it.tax?.let { tax ->
                binding.lblTax.text = tax
            }
            it.summary?.let { summary ->
                binding.lblSummery.text = summary
            }
            it.checkoutButton?.let { checkoutButton ->
                binding.btnCheckout.text = checkoutButton
            }
            it.appliedGift?.let { appliedGift ->
                binding.lblAppliedGift.text = appliedGift
            }
            it.shippingCharges?.let { shippingCharges ->
                binding.lblShipping.text = shippingCharges
            }

            it.totalPayable?.let { totalPayable->
                binding.lblTotalPayable.text = totalPayable
            }
            it.cartTotalCheckout?.let { cartTotalCheckout->
                binding.lblCartTotal.text = cartTotalCheckout
            }
            it.appliedCoupon?.let { appliedCoupon->
                binding.lblAppliedCoupon.text = appliedCoupon
            }

            it.shippingAddress?.let { shippingAddress ->
                binding.labelShippingAddress.text = shippingAddress
            }

            it.addShippingAddress?.let { addShippingAddress ->
                binding.tvShippingAddress.text = addShippingAddress
            }

            it.deliveryOptions?.let { deliveryOptions ->
                binding.labelDeliveryOptions.text = deliveryOptions
            }
            it.chooseShippingOptions?.let { chooseShippingOptions ->
                binding.tvDeliveryOptions.text = chooseShippingOptions
            }
        }
        // Runs last so the disabled styling can replace the theme background set on btnCheckout
        // above.
        checkAvailabilityOfPaymentButton()
    }

    private fun checkAvailabilityOfPaymentButton() {
        // Checkout is only possible after an address is chosen. The enabled branch needs
        // mAppButton.textColor to be a non-null colour string, or parseColor throws.
        if (isAddressSelected){
            binding.btnCheckout.isEnabled = true
            binding.btnCheckout.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor)
            binding.btnCheckout.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        } else{
            // The disabled state uses a fixed grey and white so the theme colours can't make it
            // look clickable.
            binding.btnCheckout.isEnabled = false
            binding.btnCheckout.setBackgroundColor(Color.parseColor("#d1d1d1"))
            binding.btnCheckout.setTextColor(Color.parseColor("#FFFFFF"))
        }

    }

    private fun completeCheckout() {
        // A null or invalid URL does nothing: no analytics event, no flag change and no web view.
        checkoutURL?.let {
            if (Utils.isValidUrl(it)) {
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.mTracker, firebaseAnalytics, "AnalyticsEventBeginCheckout")
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(firebaseAnalytics, cartProductList)
                // Set only when the web checkout is really launched.
                isReturnFromWebCheckout = true

                startActivity(
                    Intent(this, WebViewActivity::class.java).putExtra(
                        "webUrl",
                        checkoutURL
                    ).putExtra("title", "Checkout")
                )
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun countTotalPayable() {
        val totalCartValue = totalCart
        // Reset on every run so a coupon that was removed (percent back to 0) no longer lowers the
        // total.
        totalCoupon = 0.0
        var giftVoucher = 0.0
        // A percent of zero or below counts as "no coupon" and shows the placeholder instead of a
        // zero amount.
        if (couponPercent > 0) {
            // Coupon and gift are both percentages of the same cart total, not applied one after
            // the other. For example, cart 200, coupon 10% and gift 5% give 20 and 10 off; with
            // tax 8 and shipping 5 that is 200 - 20 - 10 + 8 + 5 = 183.
            totalCoupon = (totalCartValue / 100) * couponPercent
            binding.tvAppliedCoupon.text = BaseApplication.getFormattedPrice(totalCoupon.toString())
        } else {
            binding.tvAppliedCoupon.text = " --- "
        }
        if (giftPercent > 0) {
            giftVoucher = (totalCartValue / 100) * giftPercent
            binding.tvAppliedGift.text = BaseApplication.getFormattedPrice(giftVoucher.toString())
        } else {
            binding.tvAppliedGift.text = " --- "
        }

        // Tax and shipping are added on top and are never discounted by the percentages.
        finalPayablePrice =
            totalCartValue - totalCoupon - giftVoucher + totalTax + totalShipping
        binding.tvTotalPayable.text = BaseApplication.getFormattedPrice(finalPayablePrice.toString())
    }

}
