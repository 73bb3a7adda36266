package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.MobileUserRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleData
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.Tags
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.ui.address.AddAddressActivity
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity

/**
 * Checkout screen. Results from the screens it opens come back under request codes 124 (address
 * list), 125 (delivery options), 127 (login) and 128 (add address), so these codes must stay
 * distinct.
 */
class CheckoutActivity : BaseActivity() {

    internal val preference: SharedPreferences by lazy { getDefaultSharedPreferences() }
    internal val database: CartContract by lazy { CartContract(this) }
    internal val loader: ProgressUtil by lazy { Utils.progressUtil(this) }
    internal val mViewModel: CheckoutViewModel by lazy { CheckoutViewModel(application) }

    internal lateinit var binding: ActivityCheckoutBinding
    private var cartProductList: ArrayList<CartModel> = ArrayList()
    internal var checkoutID: String? = null
    private var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    private var cartNote: String? = null
    internal var selectedDeliveryOptionsPos: Int = 0
    private var bodyFont: AppTypographyContent? = null
    private var mLanguage: AppLanguage? = null

    private var signedInAs: String? = null
    private var signInText: String? = null
    private var haveAnAccountText: String? = null
    private var selectedAddressPosition = 0
    private var isAddressSelected = false
    private var isAbandonedCart = false
    private var deviceId: String? = null
    private var finalPayablePrice: Double = 0.0

    @SuppressLint("SetTextI18n")
    private fun couponNotApplied() {
        binding.btnCoupon.text = mLanguage?.applyDiscount
        binding.btnCoupon.setTextColor(Color.parseColor("#FFFFFF"))

        binding.lblAppliedCoupon.beGone()
        binding.tvAppliedCoupon.beGone()

        mLanguage?.couponNotApplied?.let {
            Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        val deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return AbandonedCartConversionBody().apply {
            shop = BaseApplication.DEV_URL
            this.deviceId = deviceId
            data = AbandonedCartConversionData().apply {
                total = finalPayablePrice.toString()
            }
        }
    }

    /**
     * Rebuilds cartProductList on every emission of the cart data. The list is cleared first so
     * that a new snapshot replaces the old items instead of being appended to them.
     */
    private fun getCartData() {
        database.allCartData.observe(this) {
            cartProductList.clear()
            // Free gifts of an item are added before the item itself, so the sale items list each
            // gift ahead of its parent product.
            it?.forEach { cartModel ->
                if (!cartModel.freeGift.isNullOrEmpty()) {
                    // free gifts are stored as a JSON list inside the cart item
                    val giftCart = Gson().fromJson(
                        cartModel.freeGift,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>
                    for (g in giftCart) {
                        cartProductList.add(g)
                    }
                }
                cartProductList.add(cartModel)
            }
            // The total is recalculated after each rebuild so that it matches the items just
            // loaded.
            setUpTotalPrice()
        }
    }

    private fun getIntentData() {
        // With no extras, the fields keep their defaults: null IDs and the note, and
        // isAbandonedCart stays false.
        if (intent.extras != null) {
            cartNote = intent.getStringExtra("cartNote")
            checkoutID = intent.getStringExtra("checkoutID")
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
        }
    }

    private fun getLoggedInSpan(firstName: String): SpannableString {
        val str = "$signedInAs $firstName"
        // bodyFont.color must be set and parseable by Color.parseColor, otherwise building the
        // span throws. The click handler is empty, so the name is only styled.
        val loggedInText = getClickableSpan(
            str = str,
            clickableString = firstName,
            color = Color.parseColor(bodyFont?.color!!),
            showUnderLine = false,
            isBold = true,
        ) { }
        return loggedInText
    }

    private fun getLoginSpan(): SpannableString {
        val str = "$haveAnAccountText $signInText"
        val sLogin = getClickableSpan(
            str = str,
            clickableString = signInText,
            color = Color.parseColor(bodyFont?.color!!),
            showUnderLine = false,
            isBold = true,
        ) {
            val intent = Intent(this, LoginActivity::class.java)
            // Tells LoginActivity where the login started. Its result arrives under request code
            // 127.
            intent.putExtra("loginFrom", "CheckoutActivity")
            startActivityForResult(intent, 127)
        }
        return sLogin
    }

    @SuppressLint("HardwareIds")
    private fun getMobileUserRequestBody(): MobileUserRequestBody {
        val deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return MobileUserRequestBody().apply {
            this.deviceId = deviceId
            fcmToken = preference.getFcmToken()
            deviceType = 1
            appVersion = "1.7"
            countryCode = Utils.getDeviceCountryCode(this@CheckoutActivity)
            lanCode = "en"
            tags = Tags().apply {
                source = "acme_mobile_app"
                shopifyCustomerId = ""
                cartUpdate = ""
            }
        }
    }

    private fun getOrderProductImages() {
        // Unlike getCartData, this adds the parent product before its gifts, so images appear in
        // that order.
        database.allCartData.observe(this) { mList ->
            val imageList = ArrayList<CartModel>()
            mList.forEach { product ->
                imageList.add(product)
                if (!product.freeGift.isNullOrEmpty()) {
                    val giftCart = Gson().fromJson(
                        product.freeGift,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>
                    for (g in giftCart) {
                        imageList.add(g)
                    }
                }
            }
            setUpImages(ArrayList(imageList))
        }
    }

    private fun getPaymentMethod(): ArrayList<PaymentMethod> {
        return arrayListOf(
            PaymentMethod.CreditCard,
            PaymentMethod.GooglePay,
            PaymentMethod.Paypal,
        )
    }

    /**
     * Uses the activity's deviceId field, whereas the other request bodies read ANDROID_ID at the
     * moment they are built.
     */
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        return AbandonedCartTagsRequestBody().apply {
            this.deviceId = this@CheckoutActivity.deviceId
            tags = AbandonedCartTags().apply {
                source = "acme_mobile_app"
                // An empty access token means a guest, so userId is left unset. When there is a
                // token, the converted ID must not be null, or the !! throws.
                if (preference.getAccessToken() != "") {
                    userId = Utils.convertBase64toID(preference.getUserId())!!
                }
                cartImage = ""
                productName = ""
                productId = ""
                timeStamp = null
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun getSaleRequestBody(orderId: String): SaleRequestBody {
        val deviceId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return SaleRequestBody().apply {
            shop = BaseApplication.DEV_URL
            this.deviceId = deviceId
            data = SaleData().apply {
                order_id = orderId
                // Double.toString gives for example "10.0" for 10 and "12.5" for 12.5.
                total = finalPayablePrice.toString()
                items = ArrayList<SaleItem>().apply {
                    cartProductList.forEach { product ->
                        add(SaleItem().apply {
                            title = product.productTitle
                            // Keeps only the text before the first "/" of the decoded ID. If
                            // productId is null, the result stays null instead of being decoded.
                            productId = product.productId?.let { decode(it) }?.split("/")?.first()
                            // proVariantId is decoded without a null check, unlike productId
                            // above.
                            variantId = decode(product.proVariantId).split("/").first()
                            price = product.productPrice
                        })
                    }
                }
            }
        }
    }

    private fun hideKeyboard() {
        // Does nothing when no view holds focus.
        this.currentFocus?.let { view ->
            val imm =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun initClickListeners() {
        binding.layoutAddress.setOnClickListener {
            // Guests have no saved addresses, so they go straight to entering one. Signed-in users
            // get their list, with the current selection passed in so it can be shown.
            if (preference.getAccessToken() == "") {
                val intent = Intent(this, AddAddressActivity::class.java)
                intent.putExtra("addressFrom", "Checkout")
                startActivityForResult(intent, 128)
            } else {
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("addressFrom", "Checkout")
                intent.putExtra("selectedAddressPosition", selectedAddressPosition)
                startActivityForResult(intent, 124)
            }
        }

        binding.layoutDeliveryOption.setOnClickListener {
            // Ignored until delivery options are available and non-empty.
            if (!deliveryOptions.isNullOrEmpty()) {
                val intent = Intent(this, DeliveryOptionsActivity::class.java)
                intent.putExtra("options", deliveryOptions)
                intent.putExtra("selectedDeliveryOptionsPos", selectedDeliveryOptionsPos)
                startActivityForResult(intent, 125)
            }
        }

        // The payment row is hidden, but its listener is still attached, so showing the row again
        // brings back method selection.
        binding.layoutPayment.beGone()
        binding.layoutPayment.setOnClickListener {
            showPaymentMethodDialog()
        }

        binding.btnCheckout.setOnClickListener {
            if (!isAddressSelected)
                mLanguage?.addressNotSelectedYet?.let { message ->
                    Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                }
            // Signed-in users complete checkout directly, while guests go through callSendTokenApi
            // first.
            if (isLoggedIn(preference)) {
                completeCheckout()
            } else {
                callSendTokenApi()
            }
        }

        binding.btnCoupon.setOnClickListener {
            navigateToInputCouponActivity()
        }
        binding.btnGift.setOnClickListener {
            navigateToGiftActivity()
        }
    }
}
