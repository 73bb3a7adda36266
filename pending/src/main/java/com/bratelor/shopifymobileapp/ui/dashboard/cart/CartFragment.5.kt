package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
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
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity

import java.util.ArrayList
import java.util.HashMap

class CartFragment : Fragment() {

    internal var cartProductList: ArrayList<CartModel> = ArrayList()
    private var observerFirstTime = false
    private var isProductOptionsEnabled = false
    private var isVolumeDiscountEnabled = false
    private var isAnyItemWithPO: Boolean = false
    private var mIntegration: AppIntegration? = null
    private lateinit var cartData: AppSectionData

    internal val database: CartContract
        get() = databaseDelegate.value
    /**
     * requireContext() runs on first access, so it must happen while the fragment is attached. The
     * same holds for the loader, view model and preference delegates.
     */
    private val databaseDelegate: Lazy<CartContract> = lazy {
        CartContract.getInstance(requireContext())
    }

    internal val loader: ProgressUtil get() = loaderDelegate.value
    private val loaderDelegate: Lazy<ProgressUtil> = lazy { ProgressUtil(requireContext()) }

    private val mViewModel: ShoppingCartViewModel get() = mViewModelDelegate.value
    private val mViewModelDelegate: Lazy<ShoppingCartViewModel> = lazy {
        // The view model is scoped to this fragment but built with the activity's shared factory.
        ViewModelProvider(
            this,
            DashboardActivity.mViewModelFactory
        ).get(ShoppingCartViewModel::class.java)
    }
    private var originalCartPrice: Double = 0.0

    internal lateinit var binding: FragmentCartBinding
    private var bodyFont: AppTypographyContent? = null
    internal var activity: DashboardActivity? = null

    private val preferenceDelegate: Lazy<SharedPreferences> = lazy {
        PreferenceController(requireContext()).defaultSharedPreference
    }

    internal val preference: SharedPreferences get() = preferenceDelegate.value

    private fun getCartDetails() {
        val cartDetailsRequestBody = CartDetailsRequestBody()
        val items = HashMap<String, Any>()
        for (i in 0 until cartProductList.size) {
            // Prices are sent in minor units: productPrice "12.5" gives 1250.0, and with quantity
            // 3 the line price is 3750.0. The !! throws if a cart row has no price.
            val productPrice: Double = cartProductList[i].productPrice!!.toDouble() * 100
            val lineLevelPrice: Double =
                cartProductList[i].productPrice!!.toDouble() * cartProductList[i].productQuantity * 100
            val cartItem = CartItem()
            // The id sent is the text after the last "/" of the decoded variant id, or the whole
            // decoded string if it has no "/".
            cartItem.id = cartProductList[i].proVariantId.decode().split("/").last()
            // A null or empty properties string yields null properties. Any other non-JSON text
            // makes Gson throw.
            cartItem.properties = Gson().fromJson(
                cartProductList[i].properties,
                object : TypeToken<HashMap<String, Any>>() {}.type
            )
            cartItem.quantity = cartProductList[i].productQuantity.toString()
            cartItem.variantId = cartProductList[i].proVariantId.decode().split("/").last()
            cartItem.title = cartProductList[i].productTitle
            cartItem.price = productPrice.toString()
            cartItem.originalLinePrice = productPrice.toString()
            cartItem.discountedPrice = productPrice.toString()
            cartItem.linePrice = lineLevelPrice.toString()
            cartItem.originalLinePrice = lineLevelPrice.toString()
            cartItem.totalDiscount = "0"
            cartItem.taxable = "true"
            cartItem.productId = cartProductList[i].productId?.decode()?.split("/")?.last()
            cartItem.key = cartProductList[i].productId?.decode()?.split("/")?.last()
            cartItem.productHasOnlyDefaultVariant = "false"
            cartItem.giftCard = "false"
            cartItem.finalPrice = productPrice.toString()
            cartItem.finalLinePrice = lineLevelPrice.toString()
            cartItem.productTitle = cartProductList[i].productTitle
            cartItem.variantTitle = cartProductList[i].proVariantTitle
            cartItem.variantOptions = null
            cartItem.optionsWithValues = null
            cartItem.lineLevelTotalDiscount = "0"
            // Items are keyed by list position as "0", "1", and so on.
            items[i.toString()] = cartItem
        }
        val details = CartDetails()
        details.note = binding.etNotes.text.toString()
        details.originalTotalPrice = originalCartPrice.toString()
        details.totalPrice = originalCartPrice.toString()
        details.totalDiscount = "0"
        details.totalWeight = "0"
        details.itemCount = cartProductList.size.toString()
        details.items = items
        details.requiresShipping = "true"
        // The money format placeholder is also sent as the currency.
        details.currency = "{{amount}}"
        details.itemsSubtotalPrice = originalCartPrice.toString()
        val cartData = CartData()
        cartData.shopSlug = BaseApplication.STORE_NAME
        cartData.storeId = BaseApplication.DEV_URL
        cartData.moneyFormat = "{{amount}}"
        cartData.cart = details
        cartData.product = ""
        cartData.productCollections = ""
        cartData.productVariants = ""
        cartData.productId = ""
        cartData.customer = ""
        // These are always "true", whatever the local feature flags are.
        cartData.productOption = "true"
        cartData.volumeDiscount = "true"
        cartDetailsRequestBody.data = cartData
        cartDetailsRequestBody.storeId = BaseApplication.DEV_URL
        cartDetailsRequestBody.discountCode = binding.etDiscount.text.toString()
        val context = requireContext()
        // Without a connection nothing is sent and the loader is never shown.
        if (Utils.checkConnection(context)) {
            if (!(loader.isShowing)) loader.show()
            // Both features on, or only volume discount on, posts to VD_URL. Only product options
            // on posts to PO_URL.
            if (isProductOptionsEnabled && isVolumeDiscountEnabled) {
                mViewModel.getCartDetails(
                    RestClient(
                        requireContext(),
                        resources.getString(R.string.VD_URL)
                    ).apiService, cartDetailsRequestBody
                )

            } else {
                when {
                    !isVolumeDiscountEnabled -> {
                        // With neither feature on, no request is sent, so the loader shown above
                        // is hidden here.
                        if (!isProductOptionsEnabled) {
                            loader.hide()
                            return
                        }
                        mViewModel.getCartDetails(
                            RestClient(
                                requireContext(),
                                resources.getString(R.string.PO_URL)
                            ).apiService, cartDetailsRequestBody
                        )
                    }
                    else -> {
                        mViewModel.getCartDetails(
                            RestClient(
                                requireContext(),
                                resources.getString(R.string.VD_URL)
                            ).apiService, cartDetailsRequestBody
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null when no terms text is set. Otherwise the span is the terms text, a space, then
     * text. Clicking it does nothing.
     */
    private fun getTermsSpan(appSectionData: AppSectionData, text: String?): SpannableString? {
        return appSectionData.termConditionText?.let {
            getClickableSpan(
                "$it $text",
                text.toString(),
                Color.parseColor(bodyFont?.color!!),
                true,
                false
            ) {
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        val deviceId =
            Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
        var userID = ""
        val abandonedTags = AbandonedCartTags()
        abandonedTags.source = "hulk_mobile_app"
        // userId is set only when the stored access token is non-empty. The !! then requires
        // convertBase64toID to return non-null.
        if (preference.getAccessToken() != "") {
            userID = Utils.convertBase64toID(getUserId(preference))!!
            abandonedTags.userId = userID
        }
        // Product fields are blanked and the timestamp is null, unlike getAbandonedCartBody.
        abandonedTags.cartImage = ""
        abandonedTags.productName = ""
        abandonedTags.productId = ""
        abandonedTags.timeStamp = null
        val abandonedCartTagsRequestBody = AbandonedCartTagsRequestBody()
        abandonedCartTagsRequestBody.deviceId = deviceId
        abandonedCartTagsRequestBody.tags = abandonedTags
        return abandonedCartTagsRequestBody
    }

    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        val limeSpotUserRequest = LimeSpotUserAuthRequest()
        // Null when there is no integration, no recommendations section or no LimeSpot entry.
        limeSpotUserRequest.subscriberKey =
            mIntegration?.productRecommendations?.let { productRecommendationsApps ->
                productRecommendationsApps.limeSpot?.let { limeSpot ->
                    limeSpot.key
                }
            }
        limeSpotUserRequest.userEmailAddress = getUserEmail(preference)
        limeSpotUserRequest.userFirstName = getUserFirstName(preference)
        limeSpotUserRequest.userLastName = getUserLastName(preference)
        limeSpotUserRequest.bypassExperienceCache = false
        return limeSpotUserRequest
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(cartModel: CartModel): AbandonedCartTagsRequestBody {
        val deviceId =
            Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
        var userID = ""
        val abandonedTags = AbandonedCartTags()
        abandonedTags.source = "hulk_mobile_app"
        if (preference.getAccessToken() != "") {
            userID = Utils.convertBase64toID(getUserId(preference))!!
            abandonedTags.userId = userID
        }
        abandonedTags.cartImage = cartModel.productImage
        abandonedTags.productName = cartModel.productTitle
        abandonedTags.productId = cartModel.productId?.decode()?.split("/")?.last()
        // Unix time in seconds.
        abandonedTags.timeStamp = System.currentTimeMillis() / 1000
        val abandonedCartTagsRequestBody = AbandonedCartTagsRequestBody()
        abandonedCartTagsRequestBody.deviceId = deviceId
        abandonedCartTagsRequestBody.tags = abandonedTags
        return abandonedCartTagsRequestBody
    }

    private fun getCartData() {
        // This is observed against the activity's lifecycle, so each database change reruns this
        // block while the activity is started.
        database.getAllCartData().observe(requireActivity(), { cartItems ->
            cartProductList.clear()
            // The list is rebuilt from each emission. A null emission throws here.
            cartProductList.addAll(cartItems!!)
            // An item counts as having product options unless its properties are null, "" or "{}".
            isAnyItemWithPO = cartProductList.any {
                (it.properties != null && it.properties != "" && it.properties != "{}")
            }
            // View updates run only when activity is set.
            activity?.let { dashboardActivity ->
                dashboardActivity.runOnUiThread {
                    if (cartProductList.size > 0) {
                        binding.rvCartList.beVisible()
                        binding.cartInfoLayout.beVisible()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.btnCheckout.beVisible()
                        // cartData must be initialized before the first non-empty emission, or
                        // this throws.
                        if (cartData.isTermCondition) {
                            binding.cbTerms.beVisible()
                            setUpTermsAndConditions(cartData)
                        } else {
                            binding.cbTerms.beGone()
                        }
                        setUpCartData()
                        prepareCheckoutBody()
                        // Each non-empty emission resends the cart details request.
                        getCartDetails()
                    } else {
                        binding.rvCartList.beGone()
                        binding.ivBanner.beGone()
                        binding.cartInfoLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beVisible()
                        binding.btnCheckout.beGone()
                        binding.cbTerms.beGone()
                    }
                }
            }
            // This runs on every emission, including an empty cart and when activity is null.
            createFreeGiftArray()
            if (observerFirstTime) {
                // The flag is cleared before the call, so a cart change triggered by adding the
                // gift does not add it again.
                observerFirstTime = false
                this.addToCartFreeGift(true)
            }
        })
    }
}
