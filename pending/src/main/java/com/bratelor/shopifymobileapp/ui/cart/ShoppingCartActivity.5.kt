package com.bratelor.shopifymobileapp.ui.cart

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import java.util.ArrayList

class ShoppingCartActivity : BaseActivity() {

    internal val loader: ProgressUtil by lazy {
        ProgressUtil(this)
    }
    internal val database: CartContract by lazy {
        CartContract(this)
    }
    private var observerFirstTime = false
    var cartProductList: ArrayList<CartModel> = ArrayList()

    private var mIntegration: AppIntegration? = null
    private var originalCartPrice = 0.0

    private var isAnyItemWithPO = false
    private var isAbandonedCart = false
    private var isSubscribeProductAdded = false
    private var isProductOptionsEnabled = false
    private var isVolumeDiscountEnabled = false

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(cartItemModel: CartModel): AbandonedCartTagsRequestBody {
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        val tag = AbandonedCartTags()
        tag.source = "sample_mobile_app"
        // A user id is attached only when an access token is stored. The !! throws if the stored
        // id cannot be converted.
        if (preference.getAccessToken() != "") {
            val id = Utils.convertBase64toID(preference.getUserId())
            tag.userId = id!!
        }
        tag.cartImage = cartItemModel.productImage
        tag.productName = cartItemModel.productTitle
        // This keeps the decoded id up to the first "/". An id without "/" is kept whole.
        tag.productId = cartItemModel.productId?.decode()?.split("/")?.first()
        // Epoch milliseconds are truncated to whole seconds, so 1700000000999 becomes 1700000000.
        tag.timeStamp = System.currentTimeMillis() / 1000

        val request = AbandonedCartTagsRequestBody()
        request.deviceId = androidId
        request.tags = tag
        return request
    }

    @SuppressLint("HardwareIds")
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        val tag = AbandonedCartTags()
        tag.source = "sample_mobile_app"
        if (preference.getAccessToken() != "") {
            val id = Utils.convertBase64toID(preference.getUserId())
            tag.userId = id!!
        }
        tag.cartImage = ""
        tag.productName = ""
        tag.productId = ""
        tag.timeStamp = null

        val request = AbandonedCartTagsRequestBody()
        request.deviceId = androidId
        request.tags = tag
        return request
    }

    private fun getCartData() {
        database.getAllCartData().observe(this) {
            // Clearing before addAll keeps the list equal to the latest database emission instead
            // of accumulating rows.
            cartProductList.clear()
            cartProductList.addAll(it)

            isSubscribeProductAdded = cartProductList.any { it.productIsSubscribed == true }
            // Null, empty and "{}" all count as having no product options.
            isAnyItemWithPO = cartProductList.any { it.properties != null && it.properties != "" && it.properties != "{}" }

            runOnUiThread {
                if (cartProductList.size > 0) {
                    binding.rvCartList.beVisible()
                    binding.cartInfoLayout.beVisible()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.btnCheckout.beVisible()

                    // cartData is lateinit, so this throws if the observer fires before it has
                    // been assigned.
                    if (cartData.isTermCondition) {
                        binding.cbTerms.beVisible()
                        setUpTermsAndConditions(cartData)
                    } else {
                        binding.cbTerms.beGone()
                    }

                    setUpCartData()
                    prepareCheckoutBody()
                    getCartDetails()
                } else {
                    binding.rvCartList.beGone()
                    binding.cartInfoLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beVisible()
                    binding.btnCheckout.beGone()
                    binding.ivBanner.beGone()
                    binding.cbTerms.beGone()
                }
            }
            // This runs for both empty and non-empty carts.
            createFreeGiftArray()

            // The flag is reset before the call, so each time it is raised only one emission adds
            // the free gift.
            if (observerFirstTime) {
                observerFirstTime = false
                addToCartFreeGift(true)
            }
        }
    }

    private fun getCartDetails() {

        val mRequest = CartDetailsRequestBody()
        val cartItemProperties = HashMap<String, CartItem>()

        val cartDetail = CartDetails().apply {
            this.note = binding.etNotes.text.toString()
            this.originalTotalPrice = originalCartPrice.toString()
            this.totalPrice = originalCartPrice.toString()
            this.totalDiscount = "0"
            this.totalWeight = "0"
            // This counts cart lines, not units, so two lines with quantity 3 each give "2".
            this.itemCount = cartProductList.size.toString()
            this.items = cartItemProperties
            this.requiresShipping = "true"
            // The "{{amount}}" template is sent as a literal, in the same form as moneyFormat.
            this.currency = "{{amount}}"
            this.itemsSubtotalPrice = originalCartPrice.toString()
        }

        val cartData = CartData().apply {
            this.shopSlug = BaseApplication.STORE_NAME
            this.storeId = BaseApplication.DEV_URL
            this.moneyFormat = "{{amount}}"
            this.cart = cartDetail
            this.product = ""
            this.productCollections = ""
            this.productVariants = ""
            this.productId = ""
            this.customer = ""
            this.productOption = "true"
            this.volumeDiscount = "true"
        }

        cartProductList.forEachIndexed { index, cartItemModel ->
            val price = (cartItemModel.productPrice!!.toDouble() * 100)
            // The line total scales by quantity before the cents conversion, so "12.5" at quantity
            // 3 gives "3750.0".
            val totalPrice = (cartItemModel.productPrice?.toDouble()!! * cartItemModel.productQuantity) * 100

            val requestItem = CartItem().apply {
                this.id = cartItemModel.proVariantId.decode().split("/").first()
                // A properties value of "{}" yields an empty map.
                this.properties = Gson().fromJson<HashMap<String, Any>>(cartItemModel.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                this.quantity = cartItemModel.productQuantity.toString()
                this.variantId = cartItemModel.proVariantId.decode().split("/").first()
                this.title = cartItemModel.productTitle
                this.price = price.toString()
                this.originalLinePrice = price.toString()
                this.discountedPrice = price.toString()
                this.linePrice = totalPrice.toString()
                this.originalLinePrice = totalPrice.toString()
                this.totalDiscount = "0"
                this.taxable = "true"
                this.productId = cartItemModel.productId?.decode()?.split("/")?.first()
                this.key = cartItemModel.productId?.decode()?.split("/")?.first()
                this.productHasOnlyDefaultVariant = "false"
                this.giftCard = "false"
                this.finalPrice = price.toString()
                this.finalLinePrice = totalPrice.toString()
                this.productTitle = cartItemModel.productTitle
                this.variantTitle = cartItemModel.proVariantTitle
                this.variantOptions = null
                this.optionsWithValues = null
                this.lineLevelTotalDiscount = "0"

            }
            // Items are keyed by list position as strings ("0", "1", ...), so the keys follow the
            // current order of cartProductList.
            cartItemProperties[index.toString()] = requestItem
        }

        mRequest.data = cartData
        mRequest.storeId = BaseApplication.DEV_URL
        mRequest.discountCode = binding.etDiscount.text.toString()

        // When offline nothing is sent and the loader is never shown.
        if (Utils.checkConnection(this)) {
            // The check keeps a second show call from stacking over a loader that is already up.
            if (!loader.isShowing)
                loader.show()

            // The volume discount endpoint is used whenever volume discount is enabled
            when {
                isProductOptionsEnabled && isVolumeDiscountEnabled -> {
                    mViewModel.getCartDetails(RestClient(this, resources.getString(R.string.VD_URL)).getApiService(), mRequest)
                }
                isVolumeDiscountEnabled -> {
                    mViewModel.getCartDetails(RestClient(this, resources.getString(R.string.VD_URL)).getApiService(), mRequest)
                }
                isProductOptionsEnabled -> {
                    mViewModel.getCartDetails(RestClient(this, resources.getString(R.string.PO_URL)).getApiService(), mRequest)
                }
                else -> {
                    // With neither feature enabled no request is sent, so the loader shown above
                    // is hidden here.
                    loader.hide()
                }
            }
        }
    }

    private fun getIntentData() {
        // A missing extra leaves isAbandonedCart false.
        if (null != intent) {
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
        }
    }

    private val preference: SharedPreferences by lazy {
        sharedPref
    }

    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        val mRequest = LimeSpotUserAuthRequest()
        // The key is null when no integration has been loaded.
        mRequest.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
        mRequest.userEmailAddress = preference.getUserEmail()
        mRequest.userFirstName = preference.getUserFirstName()
        mRequest.userLastName = preference.getUserLastName()
        mRequest.bypassExperienceCache = false
        return mRequest
    }

    /**
     * This returns null when the section has no termConditionText, and then no span is built.
     */
    private fun getTermsSpan(appSectionData: AppSectionData, text: String?): SpannableString? {
        var spannableString: SpannableString? = null
        appSectionData.termConditionText?.let { baseText ->
            val spannable = "$baseText $text"
            spannableString = spannable.getClickableSpan(
                    text.toString(),
                    Color.parseColor(bodyFont?.color!!),
                    true,
                    false,
                    TermsSpanClickListener(appSectionData, this)
            )
        }
        return spannableString
    }

    lateinit var binding: ActivityShoppingCartBinding
    private val mViewModel: ShoppingCartViewModel by lazy {
        ShoppingCartViewModel.getInstance(this)
    }

    private lateinit var cartData: AppSectionData
    private var bodyFont: AppTypographyContent? = null
}
