package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.userEmail
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.ui.checkout.adapters.OrderImagesAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

class CheckoutActivity : BaseActivity() {

    private lateinit var cartProductList: ArrayList<CartModel>
    private lateinit var email: String

    private var subHeadingFont: AppTypographyContent? = null

    /**
     * Each price setter updates its own field and then calls countTotalPayable, so the payable
     * total is recomputed from all three.
     */
    private var totalCart = 0.0
    private var totalShipping = 0.0
    private var totalTax = 0.0
    private var signedInAs: String? = ""
    private var signInText: String? = ""
    private var haveAnAccountText: String? = ""
    internal lateinit var binding: ActivityCheckoutBinding
    private var mLanguage: AppLanguage? = null
    private var isAddressSelected: Boolean = false

    private var collectionSetting: ArrayList<AppSection>? = ArrayList()
    private var checkoutURL: String? = ""

    private fun setPreferenceData() {
        // Language strings replace the empty defaults only when they are non-empty.
        if (mLanguage?.signedInAs?.isNotEmpty() == true) {
            signedInAs = mLanguage?.signedInAs!!
        }
        if (mLanguage?.loginButton?.isNotEmpty() == true) {
            signInText = mLanguage?.loginButton!!
        }
        if (mLanguage?.alreadyHaveAnAccountLabel?.isNotEmpty() == true) {
            haveAnAccountText = mLanguage?.alreadyHaveAnAccountLabel!!
        }

        // Any non-empty access token is treated as signed in, and the stored email is shown
        // instead of the guest option.
        if (preference.accessToken != "") {
            email = preference.userEmail
            val mSpannable = SpannableStringBuilder()
            mSpannable.append(getLoggedInSpan(email))
            binding.tvLogin.text = mSpannable
            binding.tvGuest.beGone()
        } else {
            val mSpannable = SpannableStringBuilder()
            mSpannable.append(getLoginSpan())
            binding.tvLogin.text = mSpannable
            // Without LinkMovementMethod the login span would render but not respond to taps.
            binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
        binding.textViewToolBarTitle.setTextFontSizeColor(
            this@CheckoutActivity,
            subHeadingFont
        )

        binding.textViewToolBarTitle.setText(mLanguage?.checkoutButton)
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
    }

    internal fun setUpExtraAmountDeclaration(response: CheckoutShippingAddressUpdateResponse) {
        // When the response carries no tax, only the rows are hidden; totalTax keeps whatever it
        // held before.
        response.data?.checkoutShippingAddressUpdate?.checkout?.totalTax?.let {
            setUpTaxPrice(it)
        } ?: kotlin.run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    private fun setUpExtraAmountDeclarationCheckout(response: CheckOutResponse) {
        // Same as the address-update path: a missing tax hides the rows without resetting
        // totalTax.
        response.data?.checkoutCreate?.checkout?.totalTax?.let {
            setUpTaxPrice(it)
        } ?: kotlin.run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    private fun setUpImages(list: ArrayList<CartModel>) {
        // An empty list falls back to a fresh AppSectionData. Otherwise the first section's data
        // is used, and the !! below throws if that data is null.
        val data = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data
        else
            AppSectionData()
        val adapter = OrderImagesAdapter(this, list, data!!)
        binding.rvOrderImages.adapter = adapter
        binding.rvOrderImages.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setUpShippingPrice(orderTotal: String) {
        // Only these exact spellings of zero, or an empty string, count as no shipping: the rows
        // are hidden and the total reset. Any other text is parsed, so "0.000" would still show
        // the rows.
        if (orderTotal != "0.00" && orderTotal != "0.0" && orderTotal != "0" && orderTotal != "") {
            try {
                binding.lblShipping.beVisible()
                binding.tvShippingCharge.beVisible()
                // A non-numeric string throws here and is caught after the rows are already
                // visible, so totalShipping keeps its previous value.
                totalShipping = orderTotal.toDouble()
                binding.tvShippingCharge.text =
                    BaseApplication.getFormattedPrice(totalShipping.toString())
                countTotalPayable()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            binding.lblShipping.beGone()
            binding.tvShippingCharge.beGone()
            totalShipping = 0.0
            countTotalPayable()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTaxPrice(taxTotal: String) {
        // Same zero rule as shipping. A parse failure leaves the tax rows visible and totalTax
        // unchanged.
        if (taxTotal != "0.00" && taxTotal != "0.0" && taxTotal != "0" && taxTotal != "") {
            try {
                binding.lblTax.beVisible()
                binding.tvTaxCharge.beVisible()
                totalTax = taxTotal.toDouble()
                binding.tvTaxCharge.text = BaseApplication.getFormattedPrice(totalTax.toString())
                countTotalPayable()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
            totalTax = 0.0
            countTotalPayable()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        var mCartTotal = 0.0
        for (i in cartProductList) {
            // Price is parsed as a Float and multiplied by quantity, e.g. "12.50" × 3 adds 37.5. A
            // null price makes the !! throw, and non-numeric text throws on parsing.
            mCartTotal += (i.productPrice?.toFloat()?.times(i.productQuantity))?.toDouble()!!
        }
        totalCart = mCartTotal
        binding.tvCartTotal.text = BaseApplication.getFormattedPrice(totalCart.toString())
        countTotalPayable()
    }

    @SuppressLint("SetTextI18n")
    private fun showAddressError() {
        mLanguage?.addShippingAddress?.let { binding.tvShippingAddress.text = it }
            ?: run { binding.tvShippingAddress.text = "Add Shipping Address" }
        // Clear the URL and totals before the payment-button check, so it sees the no-address
        // state.
        checkoutURL = ""
        totalShipping = 0.0
        totalTax = 0.0
        isAddressSelected = false
        checkAvailabilityOfPaymentButton()
        binding.layoutDeliveryOption.beGone()
        binding.tvShippingCharge.beGone()
        binding.lblShipping.beGone()
    }

}
