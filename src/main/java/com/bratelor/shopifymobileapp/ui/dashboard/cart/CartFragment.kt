/*
 * Runs the shopping cart screen inside the dashboard: it mirrors the locally stored cart rows into
 * cartProductList, shows them through CartAdapter, totals price, quantity and weight, and keeps
 * free-gift rows in step with the offers in BaseApplication. Each database emission rebuilds the
 * list, the adapter, the checkout body and the free-gift offers, and then asks a volume-discount
 * or product-option service for discount details, which come back through ShoppingCartViewModel
 * observers. A checkout click checks terms, connection and order limits in turn. It then sends the
 * cart to a draft-order service, a recharge checkout, a Storefront GraphQL checkout, a login
 * screen or CheckoutActivity. onViewCreated must load the app-wide settings before building the
 * views and starting the database observer, because both read the fields that initComponent fills.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.GlobalScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.util.ArrayList
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMain
import java.util.HashMap
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setString
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import android.view.View
import android.widget.CompoundButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.util.concurrent.Executors
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout
import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem
import java.util.Locale
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.encode
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.showSnackbar

/**
 * The unchecked-cast suppression covers the Gson results and the filter result that are cast to
 * ArrayList types. The fragment keeps mutable cart state in fields that its callbacks, coroutines
 * and executors all read and write, with no locking.
 */
@Suppress("UNCHECKED_CAST")
class CartFragment : Fragment() {
    /**
     * Koin resolves this lazily, so requireActivity() is evaluated on first access; the loader
     * must therefore not be touched before the fragment is attached.
     */
    val loader: ProgressUtil by inject { parametersOf(requireActivity()) }

    /**
     * viewModel() scopes the model to this fragment, so it lives as long as the
     * fragment rather than the activity.
     */
    private val mViewModel: ShoppingCartViewModel by viewModel()

    /**
     * Filled from Settings.Secure.ANDROID_ID in initComponent and sent as the device_id custom
     * attribute when generateCheckOutURL builds the Storefront checkout; it stays null until
     * initComponent has run.
     */
    private var deviceId: String? = null
    /**
     * Takes one of "disabled", "required" or "optional" once initComponent has run. "required"
     * sends a user without an access token to LoginActivity before any checkout; the other two
     * values let a guest continue.
     */
    private var userAccount: String = "disabled"
    /**
     * Replaced in place on every database emission, and passed by reference to each new
     * CartAdapter, so adapter positions index straight into it. insertProduct also appends to it
     * directly, ahead of the database round trip.
     */
    var cartProductList: ArrayList<CartModel> = arrayListOf()
    /**
     * The list given to LimeSpotMoreProductAdapter when initLimeSpotProductAdapter runs.
     */
    var limeSpotDataList: ArrayList<LimeSpotData> = arrayListOf()
    /**
     * Rebuilt by prepareCheckoutBody on each non-empty database emission and sent by the recharge
     * checkout path in onCheckoutClick; reading it before the first non-empty emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkoutModel: CheckoutRequest
    /**
     * Cleared and refilled on every generateCheckOutURL call, so it only ever holds the line items
     * of the latest checkout request.
     */
    private var checkoutLineItemInputList: MutableList<Storefront.CheckoutLineItemInput> = arrayListOf()
    /**
     * Read once from BaseApplication when the fragment is constructed; later changes to the
     * app-wide value are not picked up by this instance.
     */
    private var giftMotivator: ArrayList<FreeProductMotivator>? =
        BaseApplication.giftMotivator
    /**
     * Rebuilt from scratch by createFreeGiftArray; each entry pairs one eligible offer with its
     * gift variants and their checked and in-cart state.
     */
    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = arrayListOf()
    /**
     * Sum of (product price + option price) × quantity over all rows, set by setUpTotalPrice and
     * used for the order-limit check and the discount request bodies.
     */
    private var originalCartPrice = 0.0

    /**
     * Total units across rows, not the row count; compared with the minimum cart quantity limit.
     */
    private var originalCartQuantity = 0
    /**
     * Sum of productWeight × quantity over all rows; free-gift rows are created with weight 0.0,
     * so they add nothing.
     */
    private var originalCartWeight = 0.0
    /**
     * Set just before a recharge checkout is started, so that the next onResume asks the recharge
     * service once whether that checkout completed.
     */
    private var isReturnFromWebCheckout = false

     lateinit var binding: FragmentCartBinding

    private var bodyFont: AppTypographyContent? = null

    private var headingFont: AppTypographyContent? = null

    private var subHeadingFont: AppTypographyContent? = null
    /**
     * Taken from the first cart section in initViews, or an empty AppSectionData when there is
     * none; getCartData and onCheckoutClick read its terms flag.
     */
    private lateinit var cartData: AppSectionData

    private var cart: ArrayList<AppSection>? = null

    private var collectionSetting: ArrayList<AppSection>? = null

    private var mIntegration: AppIntegration? = null

    private var mAppButton: AppButton? = null

    private var mOrderLimits: AppOrderLimits? = null

    var mLanguage: AppLanguage? = null
    /**
     * This flag and the two after it become true only when both the app plan feature and the
     * integration's own status are on (see initComponent).
     */
    private var isVolumeDiscountEnabled = false
    private var isOrderLimitsEnabled = false
    private var isLimeSpotEnable = false
    /**
     * Set to true on a plus click; checkInventoryExists reads it to decide whether the stored
     * count is compared after adding or subtracting one.
     */
    private var isClickPlusOrMinus = false
    private var isProductOptionsEnabled = false

    /**
     * When true while both volume discount and product options are off, checkout goes through the
     * recharge checkout service instead of the web checkout.
     */
    private var isSubscribeProductAdded = false

    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null
    var giftDialog: GiftCartDialog? = null
    /**
     * True when any row carries a properties JSON other than null, "" or "{}"; recomputed on each
     * database emission.
     */
    private var isAnyItemWithPO = false
    /**
     * True when the latest cart-details response listed per-item discounts; together with
     * isAnyItemWithPO it decides whether checkout needs a draft order.
     */
    private var isAnyItemWithVD = false
    /**
     * Cart subtotal as returned by BaseApplication.getPrice, compared against each cart-total
     * offer's minimumAmount.
     */
    private var totalPrice = 0.0
    /**
     * Sum of the server's whole-cart discount and the gap between original and discounted totals;
     * a value above zero sends checkout through a draft order when discount services are on.
     */
    private var totalDiscount = 0.0

    /**
     * Created at the end of initComponent, so checkCheckoutComplete can only run after that.
     */
    private lateinit var rechargeService: RestInterface
    private var poDialog: Dialog? = null

    /**
     * Stays null when BaseApplication.appDomain has no domain, in which case the inventory call in
     * checkVariantsAvailableOrNot returns null instead of a response.
     */
    private var adminService: RestInterface? = null

    /**
     * True between onViewCreated and the first database emission, so that emission alone also runs
     * addToCartFreeGift.
     */
    private var observerFirstTime: Boolean = false
    /**
     * Only set when the host is a DashboardActivity; runOnUiThread calls through it are silently
     * skipped otherwise.
     */
    private var activity: DashboardActivity? = null

    /**
     * Rebuilt on every setUpCartData call; onDecreaseQuantity uses it, so it must have been
     * created by a database emission first.
     */
    private lateinit var cartAdapter: CartAdapter
    /** Firebase Analytics*/
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Posts abandoned-cart tags for one product on an IO coroutine with a fresh RestClient;
     * nothing is sent offline, and the result is left to the view model.
     */
    private fun callAbandonedCartAPI(model: CartModel) {
        if (Utils.checkConnection(requireActivity())) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).apiService,
                    BaseApplication.appEmblem,
                    getAbandonedCartBody(model)
                )
            }
        }
    }

    /**
     * Sends the same request as callAbandonedCartAPI, but with the body from
     * getRemoveAbandonedCartBody, whose product fields are empty and whose timestamp is null.
     */
    private fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(requireActivity())) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).apiService,
                    BaseApplication.appEmblem,
                    getRemoveAbandonedCartBody()
                )
            }
        }
    }

    /**
     * Builds the request body from the activity and the new quantity, then posts it on an IO
     * coroutine. Any non-2xx response or thrown exception is reported through
     * BaseApplication.sendErrorData with the method name, the JSON body, the HTTP code (empty for
     * exceptions) and the message. It is called from background coroutines after a stored quantity
     * changes.
     */
    fun callCartPerformApi(qty: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = Utils.getCartPerformRequestBody(requireActivity(), qty)
            runCatching {
                RestClient(
                    requireActivity(),
                    resources.getString(R.string.BASE_URL),
                ).apiService.callCartPerformApi(body)
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    // A non-2xx response is reported with its raw HTTP code and error body; a
                    // successful response needs no further handling here.
                    BaseApplication.sendErrorData(
                        "callCartPerformApi",
                        Gson().toJson(body),
                        response.raw().code.toString(),
                        response.errorBody()?.string() ?: ""
                    )

                }
            }.onFailure { throwable ->
                BaseApplication.sendErrorData(
                    "callCartPerformApi",
                    Gson().toJson(body),
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    /**
     * Asks the admin service for the variant's current inventory, then hands the quantity, policy
     * and management mode to checkInventoryExists together with the row position and the proposed
     * quantity. The loader is shown first; the failure paths below hide it, and offline the user
     * only gets the no-connection message.
     */
    private fun checkVariantsAvailableOrNot(
        variantID: String?,
        position: Int,
        newQuantity: Int
    ) {
        if (Utils.checkConnection(requireActivity())) {
            loader.show()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // A missing Shopify token or an unconvertible variant id throws inside
                    // runCatching, so it ends in onFailure rather than crashing.
                    adminService?.countInventoryQty(
                        BaseApplication.credential?.shopifyToken!!,
                        Utils.convertBase64toID(variantID)!!
                    )
                }.onSuccess { response ->
                    response?.apply {
                        // On a 200 response the body's "variant" field is read as a string and
                        // parsed a second time as its own JSON object.
                        when (code()) {
                            200 -> {
                                try {
                                    if (body() != null) {
                                        val mString = JSONObject(body()!!.string()).getString("variant")
                                        val inventory = JSONObject(mString)
                                        val inventoryQty = inventory.getInt("inventory_quantity")
                                        val inventoryPolicy = inventory.getString("inventory_policy")
                                        val inventoryManagement =
                                            inventory.getString("inventory_management")
                                        // variantID is force-unwrapped here, so a null id raises
                                        // an exception that the catch below turns into a snackbar.
                                        checkInventoryExists(
                                            variantID!!, inventoryPolicy,
                                            inventoryQty, inventoryManagement, position, newQuantity
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Parsing errors, such as a missing field or a non-numeric
                                    // inventory_quantity, hide the loader and show the exception
                                    // text.
                                    activity?.runOnUiThread { loader.hide() }
                                    if (e.localizedMessage != null) {
                                        Snackbar.make(
                                            binding.mainLayout,
                                            e.localizedMessage!!,
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }

                            }
                            else -> {
                                // For any other status the loader is hidden and the raw error
                                // body, if there is one, is shown as the message.
                                activity?.runOnUiThread { loader.hide() }
                                errorBody()?.string()?.let {
                                    Snackbar.make(
                                        binding.mainLayout,
                                        it,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                }.onFailure { e ->
                    activity?.runOnUiThread {
                        loader.hide()
                        if (!(e.localizedMessage.isNullOrEmpty())) {
                            e.localizedMessage?.let { it1 ->
                                Snackbar.make(
                                    binding.mainLayout,
                                    it1,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }

        } else {
            // Offline, no request is made and the loader is never shown, so only the localized
            // no-connection text appears.
            mLanguage?.noInternetConnection?.let {
                Snackbar.make(
                    binding.mainLayout,
                    it,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }
    /**
     * Both are Koin-injected lazily; database is the cart store that every quantity, insert and
     * removal change in this class goes through.
     */
    val preference: SharedPreferences by inject()
    val database: CartContract by inject()

    /**
     * Authenticates the current user with the recommendation service on an IO coroutine, using
     * getLimeSpotUserRequest. When the response has a context id, the localized titles for the
     * configured recommendation types are collected and passed, with a new api service and that
     * context id, to getLimeSpotProducts. Failures are only printed.
     */
    private fun doLimeSpotUserAuthentication() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                RestClient(
                    requireActivity(),
                    "https://personalizer.io/v1/"
                ).apiService.doLimeSpotUserAuthentication(
                    limeSpotUserAuthRequest = getLimeSpotUserRequest()
                )
            }.onFailure {
                // A failed authentication only prints the message; no recommendations are
                // requested and the user sees nothing.
                it.message?.let { it1 ->
                    print(it1)
                }
            }.onSuccess { limeSpotUserAuthResponse ->
                limeSpotUserAuthResponse.body()?.contextID?.let { contextId ->
                    val mRecommendationTitle = arrayListOf<String>()
                    // The mLanguage fields below are force-unwrapped, so a configured type whose
                    // localized title is null throws inside this coroutine.
                    val limeSpot =
                        mIntegration?.productRecommendations?.limeSpot
                    // One title is added per recognised type, in the order of limeSpotCart.
                    limeSpot?.limeSpotCart?.forEach { limeSpotType ->
                        if (limeSpotType.type == "bought_together") mRecommendationTitle.add(
                            mLanguage?.boughtTogetherProduct!!
                        )
                        if (limeSpotType.type == "related_items") mRecommendationTitle.add(
                            mLanguage?.relatedProduct!!
                        )
                        if (limeSpotType.type == "cross_sell") mRecommendationTitle.add(
                            mLanguage?.crossSellProduct!!
                        )
                        if (limeSpotType.type == "new_arrivals") mRecommendationTitle.add(
                            mLanguage?.newArrivalsProduct!!
                        )
                    }
                    // The titles list can be empty when no configured type matches, for example
                    // when every limeSpotCart entry has an unrecognised type.
                    getLimeSpotProducts(mRecommendationTitle, RestClient(requireActivity(), "https://personalizer.io/v1/").apiService, contextId)
                }
            }
        }
    }

    /**
     * Builds and sends a Storefront checkout-creation query for the whole cart, including free
     * gifts stored inside their main product rows. It returns silently without a storefront access
     * token, and only shows the no-connection snackbar when offline. The request itself and its
     * result are handled by generateCheckOutUrlRequest on an IO coroutine.
     */
    private fun generateCheckOutURL() {
        if (BaseApplication.credential?.storefrontAccessToken == null) return
        if (Utils.checkConnection(requireActivity())) {

            val productList: ArrayList<CartModel> = arrayListOf()

            // Gifts held as a JSON array in a row's freeGift field are listed before that row: a
            // row A carrying gifts G1 and G2 yields [G1, G2, A].
            cartProductList.forEach {

                if (it.freeGift != null) {
                    if (it.freeGift?.length!! > 0) {

                        val type = object : TypeToken<ArrayList<CartModel>>() {}.type
                        val freeProductList =
                            Gson().fromJson<Any>(it.freeGift!!, type) as ArrayList<CartModel>
                        freeProductList.forEach { freeProduct -> productList.add(freeProduct) }
                    }
                }
                productList.add(it)
            }

            val attrList: MutableList<Storefront.AttributeInput> = ArrayList()

            // The device_id attribute is sent with whatever deviceId holds, which is null if
            // initComponent has not run.
            this.let {
                val attr = Storefront.AttributeInput(
                    "device_id",
                    it.deviceId
                )
                attrList.add(attr)
            }

            checkoutLineItemInputList.clear()

            productList.forEach {

                val productQuantity = it.productQuantity
                val proVariantId = it.proVariantId
                // The stored variant id is wrapped as-is into a GraphQL ID, so it must already be
                // in the encoded form that the Storefront API expects.
                val c = ID(proVariantId)

                val lineItemInput = Storefront.CheckoutLineItemInput(productQuantity, c)

                if (!it.properties.isNullOrEmpty()) {

                    val properties: MutableList<Storefront.AttributeInput> = ArrayList()

                    // Gson reads untyped JSON numbers as Double, so a property stored as 2 is sent
                    // as the attribute value "2.0".
                    val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                    val jsonMap: HashMap<String?, Any?> = Gson().fromJson(it.properties, type)
                    jsonMap.forEach { prop ->
                        val attr = Storefront.AttributeInput(
                            prop.key,
                            prop.value.toString()
                        )
                        properties.add(attr)
                    }
                    // Only rows with a non-empty properties JSON get custom attributes; others go
                    // out with just quantity and variant.
                    lineItemInput.setCustomAttributes(properties)
                }

                checkoutLineItemInputList.add(lineItemInput)
            }

            val checkout =
               GraphQLQuery.createCheckout(
                    checkoutLineItemInputList,
                    attrList
                )
            // The query text is posted raw with the application/graphql media type rather than
            // wrapped in a JSON envelope.
            val body =
                checkout.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
            val service: RestInterface =
                RestClient(requireActivity(), BaseApplication.GRAPH_QL_BASE_URL!!).apiService
            loader.show()
            CoroutineScope(Dispatchers.IO).launch {
                generateCheckOutUrlRequest(service, body, this@CartFragment, checkout)
            }
        } else mLanguage?.noInternetConnection?.let { binding.mainLayout.showSnackbar(it) }
    }

    /**
     * CartFragmentOnRemoveProduct receives the item and this fragment; the index parameter is not
     * passed on.
     */
    private fun onRemoveProduct(item: CartModel, selectedIndex: Int = 0) {
        // The removal runs off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            CartFragmentOnRemoveProduct(item, this@CartFragment).run()
        }
    }

    /**
     * Reads the newest stored row on an IO coroutine, then on the UI thread sends abandoned-cart
     * tags for it, or, when the cart is empty and no row comes back, sends the empty-product body
     * instead. Nothing is sent if the fragment is not hosted by a DashboardActivity.
     */
    fun sendLatestProductToAbandonedCart() {
        CoroutineScope(Dispatchers.IO).launch {
            val lastProduct = database.getLatestProduct()
            activity?.runOnUiThread {
                lastProduct?.let {
                    callAbandonedCartAPI(it)
                }?:run{
                    callRemoveAbandonedCartProductAPI()
                }
            }
        }
    }

    /**
     * Builds a GraphQL mutation linking the given cart id to the stored user email and hands it to
     * CartFragmentUpdateUserEmail on an IO coroutine. The loader is shown through runOnUiThread so
     * that this method can be called from a background thread.
     */
    fun updateUserEmail(createCart: ID) {
        if (Utils.checkConnection(requireActivity())) {

            val qry =
                GraphQLQuery.updateUserEmail(
                    createCart,
                    preference.getUserEmail()
                )

            val body =
                qry.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
            val service: RestInterface =
                RestClient(requireActivity(), BaseApplication.GRAPH_QL_BASE_URL!!).apiService

            activity?.runOnUiThread {
                loader.show()
            }

            CoroutineScope(Dispatchers.IO).launch {
                CartFragmentUpdateUserEmail(service, body, this@CartFragment, qry).run()
            }
        } else {
            mLanguage?.noInternetConnection?.let {
                binding.mainLayout.showSnackbar(it)
            }
        }
    }

    /**
     * Walks every offer in freeGiftMotivators and makes the stored cart match each gift's state. A
     * gift that is checked, or whose offer auto-adds, and that is not yet in the cart gets added.
     * Cart-total gifts become their own zero-price rows, while product gifts are appended to the
     * main product row's freeGift JSON. A gift that is in the cart but unchecked, on an offer that
     * does not auto-add, is removed from that JSON or queued for row removal.
     */
    fun addToCartFreeGift(onClick: Boolean = false) {
        val cartProductToRemoveItems = arrayListOf<CartModel>()
        freeGiftMotivators.forEach { freeGiftMotivator ->
            freeGiftMotivator.freeGifts?.forEach { freeGiftProduct ->
                if ((freeGiftProduct.isChecked || freeGiftMotivator.autoAdd || (freeGiftMotivator.freeProductsAddToCart == "all" && freeGiftProduct.isChecked)) && !freeGiftProduct.isInCart) {
                    // Gift rows carry price "0", weight 0.0 and quantity 1, so they change neither
                    // the price nor the weight totals.
                    val freeGiftCartModel = CartModel()
                    freeGiftCartModel.productTitle = freeGiftProduct.productTitle
                    freeGiftCartModel.productImage = freeGiftProduct.originalSrc
                    freeGiftCartModel.isFreeGift = true
                    freeGiftCartModel.freeGiftMainId =
                        freeGiftMotivator.productId?.encodeProductID()
                    freeGiftCartModel.proVariantId =
                        if (freeGiftProduct.isDummy) "" else freeGiftProduct.variantId?.encodeVariantID()
                            ?: ""
                    freeGiftCartModel.productPrice = "0"
                    freeGiftCartModel.proVariantTitle = freeGiftProduct.variantTitle!!
                    freeGiftCartModel.productWeight = 0.0
                    freeGiftCartModel.offerType = freeGiftMotivator.offerType
                    freeGiftCartModel.productId =
                        freeGiftProduct.productId?.encodeProductID()
                    freeGiftCartModel.productQuantity = 1

                    // A cart-total gift is inserted as a separate row only if no isFreeGift row
                    // with the same product and variant is present; return@forEach then moves on
                    // to the next gift.
                    if (freeGiftMotivator.offerType == "base_on_cart_total") {
                        val cartIteratorList = cartProductList.filter {
                            (it.productId == freeGiftProduct.productId?.encodeProductID()) &&
                                    (it.proVariantId == freeGiftProduct.variantId?.encodeVariantID()) &&
                                    it.isFreeGift
                        }
                        if (cartIteratorList.isEmpty())
                            insertProduct(freeGiftCartModel)
                        return@forEach
                    }

                    // Product-based gifts need their main product and variant in the cart; when
                    // that row is absent, the gift is not added anywhere.
                    val cartIteratorList = cartProductList.filter {
                        (it.productId == freeGiftMotivator.productId?.encodeProductID()) &&
                                (it.proVariantId == freeGiftMotivator.variantId?.encodeVariantID())
                    }
                    if (cartIteratorList.isNotEmpty()) {
                        val freeGift: ArrayList<CartModel> = when {
                            (cartIteratorList[0].freeGift.isNullOrEmpty().not()) -> {
                                Gson().fromJson(
                                    cartIteratorList[0].freeGift,
                                    object : TypeToken<ArrayList<CartModel>>() {}.type
                                ) as ArrayList<CartModel>
                            }
                            else -> {
                                arrayListOf()
                            }
                        }
                        var isAllowAddGift = true
                        // Prevents a second copy: a gift with the same product id and variant id
                        // already in the main row's freeGift array is not appended again.
                        freeGift.forEach { freeGiftProduct ->
                            if (freeGiftProduct.productId.equals(freeGiftCartModel.productId) && freeGiftProduct.proVariantId ==
                                    freeGiftCartModel.proVariantId
                            ) {
                                isAllowAddGift = false
                            }
                        }
                        if (isAllowAddGift) {
                            // The gift records its main variant so that it can be matched back to
                            // the exact row it belongs to.
                            freeGiftCartModel.freeGiftMainVariantId =
                                freeGiftMotivator.variantId?.encodeVariantID()
                            freeGift.add(freeGiftCartModel)
                            // The array is serialised back onto the main row and saved on a
                            // background executor; the resulting database emission then refreshes
                            // the list and totals.
                            cartIteratorList[0].freeGift = Gson().toJson(freeGift)
                            updateProduct(cartIteratorList[0])
                        }
                    }

                }else if (freeGiftProduct.isInCart && !freeGiftProduct.isChecked && !freeGiftMotivator.autoAdd) {
                    if (freeGiftMotivator.offerType == "base_on_product") {
                        //get free gift offer main product
                        val cartIteratorList = cartProductList.filter {
                            (it.productId == freeGiftMotivator.productId?.encodeProductID()) &&
                                    (it.proVariantId == freeGiftMotivator.variantId?.encodeVariantID())
                        }
                        if (cartIteratorList.isNotEmpty()) {
                            // get free gift specific item
                            val freeGift : ArrayList<CartModel> = when {
                                (cartIteratorList[0].freeGift.isNullOrEmpty().not()) -> {
                                    Gson().fromJson(
                                        cartIteratorList[0].freeGift,
                                        object : TypeToken<ArrayList<CartModel>>() {}.type
                                    ) as ArrayList<CartModel>
                                }
                                else -> {
                                    arrayListOf()
                                }
                            }
                            // Iterating over a copy lets matching entries be removed from freeGift
                            // inside the loop without a ConcurrentModificationException.
                            ArrayList(freeGift).forEach { itemFreeGift ->
                                if (itemFreeGift.productId == freeGiftProduct.productId?.encodeProductID() &&
                                    itemFreeGift.proVariantId == freeGiftProduct.variantId?.encodeVariantID()
                                ) {
                                    freeGift.remove(itemFreeGift)
                                }
                            }
                            cartIteratorList[0].freeGift = Gson().toJson(freeGift)
                            updateProduct(cartIteratorList[0])
                        }
                    } else if (freeGiftMotivator.offerType == "base_on_cart_total") {
                        //get free gift item
                        val cartIteratorList = cartProductList.filter {
                            (it.productId == freeGiftProduct.productId?.encodeProductID()) &&
                                    (it.proVariantId == freeGiftProduct.variantId?.encodeVariantID()) &&
                                    it.isFreeGift
                        }
                        // Only the first matching gift row is queued; removal happens after both
                        // loops so cartProductList is not changed while it is being filtered.
                        if (cartIteratorList.isNotEmpty()) {
                            cartProductToRemoveItems.add(cartIteratorList[0])
                        }
                    }
                }
            }
        }
        // Each removal is launched on its own IO coroutine, so the removals can finish in any
        // order.
        cartProductToRemoveItems.forEach {
            onRemoveProduct(it)
        }
    }

    /**
     * Requires a recharge key in the integration settings; the answer arrives through the
     * rechargeResponse observer, which hides the loader again.
     */
    private fun checkCheckoutComplete() {
        mIntegration?.subscriptions?.recharge?.key?.let {
            loader.show()
            mViewModel.getRechargeResponse(rechargeService, it)
        }
    }

    /**
     * Runs on a GlobalScope coroutine. It compares the stored quantity of this exact row (variant,
     * subscription flag, properties and option price) plus or minus one against the variant's
     * stock. Only stock that is tracked and whose policy is "deny" can block the change. Otherwise
     * the stored quantity becomes numberStepper and callCartPerformApi reports it. Every
     * cartProductList read uses position, so the list must not shrink while this coroutine runs.
     */
    private fun checkInventoryExists(
        variantId: String?,
        available: String?,
        inventoryQuantity: Int,
        inventoryManagement: String?,
        position: Int,
        numberStepper: Int
    ) {
        GlobalScope.launch {
            val cartCount = database.countQty(
                variantId,
                cartProductList[position].productIsSubscribed,
                cartProductList[position].properties,
                cartProductList[position].propertiesPrice
            )
            // Example: the stored count is 4 and plus was clicked, so count is 5; a stock of 4
            // with policy "deny" then blocks the increase.
            val count = if (isClickPlusOrMinus) cartCount + 1 else cartCount - 1
            // An inventory_management of null, "null" or "Null" means stock is not tracked, so any
            // quantity is accepted.
            if (inventoryManagement != null && inventoryManagement != "null" && inventoryManagement != "Null") {

                if (available == "deny" && (inventoryQuantity < count)) {
                    activity?.runOnUiThread { loader.hide() }
                    // When the stored count already equals the stock, the generic
                    // productQuantityError text is shown; otherwise the message says how many more
                    // units fit, computed as stock minus getVariantQuantity.
                    if(inventoryQuantity == cartCount){
                        // The snackbar is posted to the main looper with a 100 ms delay because
                        // this code runs on a background coroutine.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                mLanguage?.productQuantityError?.let {
                                    Snackbar.make(
                                        binding.mainLayout,
                                        it,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            }, 100
                        )
                    }else{
                        val variantQuantity = database.getVariantQuantity(
                            variantId,
                            cartProductList[position].productIsSubscribed,
                            cartProductList[position].properties,
                            cartProductList[position].propertiesPrice
                        )
                        val quantityToBeAdded = inventoryQuantity - variantQuantity
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                Snackbar.make(
                                    binding.mainLayout,
                                    "You can only add ${quantityToBeAdded} ${cartProductList[position].productTitle} to the cart.",
                                    Snackbar.LENGTH_LONG
                                ).show()

                            }, 100
                        )
                    }

                } else {
                    // After saving, the LiveData observer in getCartData sees the change and
                    // rebuilds the list and totals.
                    database.updateCartItem(
                        variantId,
                        numberStepper,
                        cartProductList[position].productIsSubscribed,
                        cartProductList[position].properties,
                        cartProductList[position].propertiesPrice
                    )
                    callCartPerformApi(numberStepper)
                }
            } else {
                database.updateCartItem(
                    variantId,
                    numberStepper,
                    cartProductList[position].productIsSubscribed,
                    cartProductList[position].properties,
                    cartProductList[position].propertiesPrice
                )
                callCartPerformApi(numberStepper)
            }
        }
    }

    /**
     * Picks the route for a plain web checkout. With userAccount "required", a user without an
     * access token goes to LoginActivity marked loginFrom=cart. With any other setting, a guest
     * goes to CheckoutActivity with the cart note. In both cases a logged-in user gets a
     * Storefront checkout from generateCheckOutURL, provided there is a connection.
     */
    private fun checkoutURL() {
        if (userAccount == "required") {
            if (preference.getAccessToken() == "") {
                Utils.startNewActivity(
                    requireActivity(),
                    Intent(requireActivity(), LoginActivity::class.java)
                        .putExtra("loginFrom", "cart")
                )
            } else {
                if (Utils.checkConnection(requireActivity())) {
                    generateCheckOutURL()
                } else {
                    mLanguage?.noInternetConnection?.let {
                        Snackbar.make(
                            binding.mainLayout,
                            it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } else {
            if (preference.getAccessToken() == "") {
                startActivity(
                    Intent(
                        requireActivity(),
                        CheckoutActivity::class.java
                    ).putExtra("cartNote",binding.etNotes.text.toString())
                )

            } else {
                if (Utils.checkConnection(requireActivity())) {
                    generateCheckOutURL()
                } else {
                    mLanguage?.noInternetConnection?.let {
                        Snackbar.make(
                            binding.mainLayout,
                            it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Builds the draft-order request for the discount services. Each row is priced in hundredths,
     * as strings: price "12.50" with quantity 3 gives price "1250.0" and line price "3750.0". Ids
     * are the part after the last '/' of the decoded stored id, so a decoded value ending in
     * "/123" becomes "123". Items are keyed by row index ("0", "1", …), and the cart totals reuse
     * originalCartPrice, which includes option prices.
     */
    private fun createDraftOrderRequestBody(): DraftOrderRequestBody2 {
        val mapOfItems: HashMap<String, Any> = HashMap()

        if (cartProductList.isNotEmpty()) {
            cartProductList.forEachIndexed { index, values ->
                val price: Double = (values.productPrice?.toDouble()!! * 100)
                val lprice: Double = (values.productPrice?.toDouble()!! * values.productQuantity * 100)
                val cartItem = CartItem()
                cartItem.id = values.proVariantId.decode().split("/").last()
                cartItem.variantId = values.proVariantId.decode().split("/").last()
                cartItem.quantity = values.productQuantity.toString()
                cartItem.productId = values.productId?.decode()?.split("/")?.last()
                cartItem.title = values.productTitle
                cartItem.productTitle = values.productTitle
                cartItem.variantTitle = values.proVariantTitle
                cartItem.price = price.toString()
                cartItem.finalPrice = price.toString()
                cartItem.discountedPrice = price.toString()
                cartItem.originalLinePrice = price.toString()
                cartItem.finalLinePrice = lprice.toString()
                cartItem.variantOptions = null
                cartItem.taxable = "true"
                cartItem.productHasOnlyDefaultVariant = "false"
                cartItem.giftCard = "false"
                cartItem.totalDiscount = "0"
                cartItem.lineLevelTotalDiscount = "0"
                cartItem.optionsWithValues = null
                // The key is the product id, so two variants of the same product share a key; rows
                // are still kept apart by their index keys.
                cartItem.key = values.productId?.decode()?.split("/")?.last()
                cartItem.linePrice = lprice.toString()
                // A null properties string makes Gson return null, so the item is then sent
                // without properties.
                cartItem.properties =
                    Gson().fromJson(values.properties, object : TypeToken<HashMap<String, Any>>() {}.type)

                cartItem.originalLinePrice = lprice.toString()
                mapOfItems[index.toString()] = cartItem
            }
        }

        val cartDetails = CartDetails()
        cartDetails.note = binding.etNotes.text.toString()
        cartDetails.originalTotalPrice = originalCartPrice.toString()
        cartDetails.totalPrice = originalCartPrice.toString()
        cartDetails.totalDiscount = "0"
        cartDetails.totalWeight = "0"
        // itemCount is the number of rows, not the number of units: two rows with quantities 3 and
        // 1 send "2".
        cartDetails.itemCount = cartProductList.size.toString()
        cartDetails.items = mapOfItems
        cartDetails.requiresShipping = "true"
        cartDetails.currency = "{{amount}}"
        cartDetails.itemsSubtotalPrice = originalCartPrice.toString()

        val data = CartData()
        data.shopSlug = BaseApplication.STORE_NAME
        data.storeId = BaseApplication.DEV_URL
        data.moneyFormat = "{{amount}}"
        data.cart = cartDetails
        data.product = ""
        data.productCollections = ""
        data.productVariants = ""
        data.productId = ""
        data.customer = ""
        data.setProductOption("true")
        data.setVolumeDiscount("true")

        val reqBody = DraftOrderRequestBody2()
        reqBody.storeId = BaseApplication.DEV_URL
        // The discount code is read from the input field at call time, so whatever is typed there
        // when checkout is clicked goes into the request.
        reqBody.discountCode = binding.etDiscount.text.toString()
        reqBody.cartCollections = ""
        reqBody.cartJson = data
        return reqBody
    }

    /**
     * Rebuilds freeGiftMotivators from the app-wide offers. Cart-total offers are kept when
     * totalPrice reaches their minimumAmount. Product offers are kept once per cart row whose
     * product and variant match the offer's main product, narrowed to that one variant. Each kept
     * offer becomes a FreeGiftMotivator holding one FreeGifts entry per free-product variant,
     * marked checked and in-cart when the cart already holds it. The gift banner is shown only
     * when the cart is non-empty and at least one offer remains.
     */
    private fun createFreeGiftArray() {
        freeGiftMotivators.clear()
        val filterMotivator = ArrayList<FreeProductMotivator>()
        // First check for free gifts with offer type = base on cart price
        val filterCartMotivator: List<FreeProductMotivator>? =
            giftMotivator?.filter {
                it.offerType.equals("base_on_cart_total")
            }

        if (filterCartMotivator != null) {
            filterCartMotivator.forEach {
                // Example: an offer with minimumAmount 50 is kept at a total of 50.0 but dropped
                // at 49.99.
                if (totalPrice >= it.minimumAmount) {
                    // We pass the motivator giving constraint for free gift that gives cart price discount
                    filterMotivator.add(it)
                }
            }
        }

        // Second check for free gift with offer type = base on product
        val filteredByProduct: List<FreeProductMotivator>? =
            giftMotivator?.filter {
                it.offerType.equals("base_on_product")
            }

        cartProductList.forEach { cartModel ->
            try {
                // From all the free gift, select one that is available in cart
                // Get the free gift that matches the current product in cart
                val fg =
                    filteredByProduct?.single {
                        // single throws when no offer, or more than one, has this row's product as
                        // main product; the catch below then skips the row, so a product with two
                        // offers gets neither.
                        it.mainProduct?.id
                            .equals(cartModel.productId?.decode()?.split("/")?.last())
                    } ?: return@forEach
                // The return only fires when the offer list itself is null; an offer without a
                // main product has no variants to match.
                val mainProductVarints = fg.mainProduct?.variants ?: return@forEach

                mainProductVarints.forEach { defaultMainProductVariant ->
                    // Show the only free gift matching variant that is available in the cart
                    if (defaultMainProductVariant.id
                            .equals(
                                cartModel.proVariantId.decode().split("/").last(),
                            )
                    ) {
                        // It can have multiple variants
                        val mainProduct =
                            FreeProductMain().apply {
                                this.id = fg.mainProduct?.id
                                this.image = fg.mainProduct?.image
                                this.title = fg.mainProduct?.title
                                this.handle = fg.mainProduct?.handle
                                this.variants!!.add(defaultMainProductVariant)
                            }

                        // Copy of fg holding only the matching variant
                        val fg2 =
                            FreeProductMotivator().apply {
                                this.mainProduct = mainProduct
                                this.autoAdd = fg.autoAdd
                                this.offerType = fg.offerType
                                this.freeProducts = fg.freeProducts
                                this.minimumChoice = fg.minimumChoice
                                this.maximumChoice = fg.maximumChoice
                                this.minimumAmount = fg.minimumAmount
                                this.freeProductsAddToCart = fg.freeProductsAddToCart
                            }

                        // Pass this constraint to the gift matching against this product and its variants
                        filterMotivator.add(fg2)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each kept offer takes its main product's first variant as its own variant id, so for
        // product offers this is the single variant matched above.
        filterMotivator.forEach { free ->
            val fg =
                FreeGiftMotivator().apply {
                    this.autoAdd = free.autoAdd
                    this.offerType = free.offerType
                    this.minimumChoice = free.minimumChoice
                    this.maximumChoice = free.maximumChoice
                    this.minimumAmount = free.minimumAmount
                    this.freeProductsAddToCart = free.freeProductsAddToCart

                    if (free.mainProduct != null) {
                        this.productId = free.mainProduct?.id
                        this.handle = free.mainProduct?.handle
                        this.productTitle = free.mainProduct?.title
                        this.originalSrc = free.mainProduct?.image?.originalSrc

                        if (free.mainProduct?.variants?.size!! > 0) {
                            this.variantId = free.mainProduct?.variants!![0].id
                            this.variantTitle = free.mainProduct?.variants!![0].title
                        }
                    }
                }

            val tempList = ArrayList<FreeGifts>()
            free.freeProducts?.forEach {
                it.variants?.forEach { probar ->
                    val freeG =
                        FreeGifts().apply {
                            this.productId = it.id
                            this.originalSrc = it.image?.originalSrc
                            this.productTitle = it.title
                            this.handle = it.handle
                            this.variantId = probar.id
                            this.variantTitle = probar.title
                            this.checked = false
                            this.inCart = false
                            this.dummy = probar.isDummy
                        }

                    // In-cart state is read differently for the two offer types: product offers
                    // look inside the main row's freeGift JSON, and cart-total offers look for
                    // standalone isFreeGift rows.
                    when (fg.offerType) {
                        "base_on_product" -> {
                            try {
                                // single throws when the main product and variant appear in more
                                // than one row, for example with different properties; the gift
                                // then stays unchecked.
                                val filterCart =
                                    cartProductList.single {
                                        it.productId == fg.productId?.encodeProductID() &&
                                            it.proVariantId == fg.variantId?.encodeVariantID()
                                    }
                                if (filterCart.freeGift != null &&
                                    filterCart.freeGift?.length ?: 0 > 0
                                ) {
                                    val freeGiftArray: ArrayList<CartModel> =
                                        Gson().fromJson(
                                            filterCart.freeGift!!,
                                            object : TypeToken<ArrayList<CartModel>>() {}.type,
                                        )
                                    freeGiftArray.forEach { postedFreeGift ->
                                        if (postedFreeGift.productId == freeG.productId?.encodeProductID() &&
                                            postedFreeGift.proVariantId == freeG.variantId?.encodeVariantID()
                                        ) {
                                            freeG.checked = true
                                            freeG.inCart = true
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "base_on_cart_total" -> {
                            try {
                                val filterCart =
                                    cartProductList.filter {
                                        it.productId == freeG.productId?.encodeProductID() &&
                                            it.proVariantId == freeG.variantId?.encodeVariantID() &&
                                            it.isFreeGift
                                    }
                                if (filterCart.isNotEmpty()) {
                                    freeG.checked = true
                                    freeG.inCart = true
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    tempList.add(freeG)
                }
            }

            fg.freeGifts = tempList

            freeGiftMotivators.add(fg)
        }

        // The banner opens the gift dialog, so it is hidden whenever there is nothing to offer.
        if (cartProductList.isEmpty()) {
            binding.ivBanner.beGone()
        } else if (freeGiftMotivators.isNotEmpty()) {
            binding.ivBanner.beVisible()
        } else {
            binding.ivBanner.beGone()
        }
    }

    /**
     * Sends the current cart to a discount service so that the reply can fill in per-item discount
     * messages and discounted totals. Items are built the same way as in
     * createDraftOrderRequestBody, with the entered discount code. The endpoint follows the flags:
     * both or only volume discount on uses VD_URL, only product options on uses PO_URL, and
     * neither hides the loader and sends nothing. Offline it returns with no message. The reply
     * arrives in listenToViewModelCartDetails or in the error observer.
     */
    private fun getCartDetails() {
        val cartDetailsRequestBody = CartDetailsRequestBody()
        val items = HashMap<String, Any>()
        for (i in 0 until cartProductList.size) {
            val productPrice: Double = cartProductList[i].productPrice!!.toDouble() * 100
            val lineLevelPrice: Double =
                cartProductList[i].productPrice!!.toDouble() * cartProductList[i].productQuantity * 100
            val cartItem = CartItem()
            cartItem.id = cartProductList[i].proVariantId.decode().split("/").last()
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
        cartData.setProductOption("true")
        cartData.setVolumeDiscount("true")
        cartDetailsRequestBody.data = cartData
        cartDetailsRequestBody.storeId = BaseApplication.DEV_URL
        cartDetailsRequestBody.discountCode = binding.etDiscount.text.toString()
        val context = requireContext()
        if (Utils.checkConnection(context)) {
            // The loader is shown only if it is not already up, for example when the quantity
            // check showed it earlier.
            if (!(loader.isShowing)) loader.show()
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
     * text. Clicking it opens the terms page.
     */
    private fun getTermsSpan(appSectionData: AppSectionData, text: String?): SpannableString? {
        // The clickable part is the text argument appended after the terms text; bodyFont.color is
        // force-unwrapped, so body typography must be loaded before this runs.
        return appSectionData.termConditionText?.let {
            "$it $text".getClickableSpan(
                text.toString(),
                Color.parseColor(bodyFont?.color!!),
                true,
                false,
                TermsSpanClickAction(appSectionData, this)
            )
        }
    }

    /**
     * Uses the device's ANDROID_ID; with no hosting DashboardActivity the content resolver passed
     * in is null.
     */
    @SuppressLint("HardwareIds")
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        val deviceId =
            Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
        var userID = ""
        val abandonedTags = AbandonedCartTags()
        abandonedTags.source = "hulk_mobile_app"
        if (preference.getAccessToken() != "") {
            // The user id is attached only for a logged-in user, meaning a non-empty access token;
            // convertBase64toID returning null throws here.
            userID = Utils.convertBase64toID(preference.getUserId())!!
            abandonedTags.userId = userID
        }
        abandonedTags.cartImage = ""
        abandonedTags.productName = ""
        abandonedTags.productId = ""
        abandonedTags.timeStamp = null
        val abandonedCartTagsRequestBody = AbandonedCartTagsRequestBody()
        abandonedCartTagsRequestBody.deviceId = deviceId
        abandonedCartTagsRequestBody.tags = abandonedTags
        return abandonedCartTagsRequestBody
    }

    /**
     * The subscriber key stays null when the integration has no product recommendations or no
     * limeSpot entry; the user fields come from the stored preferences.
     */
    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        val limeSpotUserRequest = LimeSpotUserAuthRequest()
        limeSpotUserRequest.subscriberKey =
            mIntegration?.productRecommendations?.let { productRecommendationsApps ->
                productRecommendationsApps.limeSpot?.let { limeSpot ->
                    limeSpot.key
                }
            }
        limeSpotUserRequest.userEmailAddress = preference.getUserEmail()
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
            userID = Utils.convertBase64toID(preference.getUserId())!!
            abandonedTags.userId = userID
        }
        abandonedTags.cartImage = cartModel.productImage
        abandonedTags.productName = cartModel.productTitle
        // The product id is sent as the part after the last '/' of the decoded stored id.
        abandonedTags.productId = cartModel.productId?.decode()?.split("/")?.last()
        // Seconds since the epoch, rounded down: 5500 ms becomes 5.
        abandonedTags.timeStamp = System.currentTimeMillis() / 1000
        val abandonedCartTagsRequestBody = AbandonedCartTagsRequestBody()
        abandonedCartTagsRequestBody.deviceId = deviceId
        abandonedCartTagsRequestBody.tags = abandonedTags
        return abandonedCartTagsRequestBody
    }

    private fun getCartData() {
        // This is observed against the view's lifecycle, so each database change reruns this
        // block while the view is started.
        database.getAllCartData().observe(viewLifecycleOwner, { cartItems ->
            cartProductList.clear()
            // Each emission replaces the whole list, so rows added earlier by insertProduct are
            // dropped unless the database now holds them.
            cartProductList.addAll(cartItems!!)
            isAnyItemWithPO = cartProductList.any {
                (it.properties != null && it.properties != "" && it.properties != "{}")
            }
            activity?.let { dashboardActivity ->
                dashboardActivity.runOnUiThread {
                    // The order matters: setUpCartData fills originalCartPrice and totalPrice,
                    // which getCartDetails and the later createFreeGiftArray both read.
                    if (cartProductList.size > 0) {
                        binding.rvCartList.beVisible()
                        binding.cartInfoLayout.beVisible()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.btnCheckout.beVisible()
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
                        binding.ivBanner.beGone()
                        binding.cartInfoLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beVisible()
                        binding.btnCheckout.beGone()
                        binding.cbTerms.beGone()
                    }
                }
            }
            // This runs outside the runOnUiThread block, on every emission, including one for an
            // empty cart, which hides the banner.
            createFreeGiftArray()
            if (observerFirstTime) {
                observerFirstTime = false
                // Only the first emission after onViewCreated adds pending gifts automatically;
                // later emissions leave gifts as they are.
                this.addToCartFreeGift(true)
            }
        })
    }

    /**
     * Copies the app-wide settings from BaseApplication into fields and works out userAccount and
     * the feature flags. It also creates the admin and recharge services. initFontsSizeColor,
     * initViews and getCartData all depend on these fields, so this method must run before them.
     */
    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        deviceId = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)

        cart = BaseApplication.cart

        mLanguage = BaseApplication.language
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mIntegration = BaseApplication.integration
        mOrderLimits = BaseApplication.orderLimits
        collectionSetting = BaseApplication.collectionPage
        val generalSettings = BaseApplication.generalSetting

        if (BaseApplication.appDomain?.domain != null) {
            // The admin service's base URL is the app domain plus a trailing slash; without a
            // domain, adminService stays null.
            adminService = RestClient(
                requireActivity(),
                "${BaseApplication.appDomain?.domain}/"
            ).apiService
        }

        var accountSetting = ""
        // The general settings item arrives either as a single object or as a list of items
        generalSettings?.let { itGeneralSetting ->
            itGeneralSetting.item?.let { items ->
                val jsonItem = Gson().toJsonTree(items)
                // Gson reads an untyped JSON object as a LinkedTreeMap, so the object is turned
                // back into a tree and parsed again as GeneralSettingsItem.
                if (items is LinkedTreeMap<*, *>) {
                    val items = Gson().fromJson<GeneralSettingsItem>(
                        jsonItem,
                        GeneralSettingsItem::class.java
                    )
                    items?.let {
                        it.userAccount?.let {
                            accountSetting = it.userAccount
                        }
                    }
                }

                // For the list form, only the first item with slug "user_account" is used; a
                // missing value gives "".
                if (items is ArrayList<*> && items.isNotEmpty()) {
                    val playerData = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                    val settingsList = Gson().fromJson<ArrayList<GeneralSettingsItem>>(
                        jsonItem,
                        playerData
                    )
                    val filterUserAccount: ArrayList<GeneralSettingsItem> =
                        settingsList.filter { it.slug == "user_account" } as ArrayList<GeneralSettingsItem>

                    if (filterUserAccount.isNotEmpty()) {
                        accountSetting = filterUserAccount[0].userAccount?.userAccount ?: ""
                    }
                }
            }
        }

        // Any value other than "disabled" or "required" becomes "optional", including "" when no
        // setting was found.
        userAccount = when (accountSetting) {
            "disabled" -> {
                "disabled"
            }
            "required" -> {
                "required"
            }
            "optional" -> {
                "optional"
            }
            else -> {
                "optional"
            }
        }

        val planFeatures = BaseApplication.appPlanFeatures

        planFeatures?.let {
            it.app?.let {
                // A feature counts as on only when the plan allows it and the integration's status
                // is true; otherwise the flag keeps its false default.
                if (it.limeSpot) {
                    mIntegration?.productRecommendations?.limeSpot?.let { limeSpot ->
                        isLimeSpotEnable = limeSpot.status
                    }
                }

                if (it.productOptions) {
                    mIntegration?.salesAndConversion?.productOptions?.let { productOptions ->
                        isProductOptionsEnabled = productOptions.status
                    }
                }

                if (it.volumeDiscounts) {
                    mIntegration?.salesAndConversion?.volumeDiscount?.let { volumeDiscount ->
                        isVolumeDiscountEnabled = volumeDiscount.status
                    }
                }
            }

            it.settings?.let {
                isOrderLimitsEnabled = it.orderLimits
            }
        }

        rechargeService = RestClient(requireActivity(), "https://api.rechargeapps.com/").apiService
    }

    /**
     * Applies subheading typography to labels, totals, the terms checkbox and both buttons, and
     * body typography to the two input fields. The button colours from AppButton go through
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
     */
    private fun initFontsSizeColor() {
        setTextFontSizeColor(
            binding.labelPayableAmount,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.labelDiscount,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.tvDiscount,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.labelTotal,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.tvPayableTotal,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.labelNotes,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.tvTotal,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.cbTerms,
            requireActivity(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.etDiscount,
            requireActivity(),
            bodyFont
        )

        setTextFontSizeColor(
            binding.etNotes,
            requireActivity(),
            bodyFont
        )

        setButtonFontSize(
            binding.btnCheckout,
            requireActivity(),
            subHeadingFont
        )

        setButtonFontSize(
            binding.btnApplyDiscount,
            requireActivity(),
            subHeadingFont
        )

        mAppButton?.let { button ->
            button.bgColor?.let {
                binding.btnCheckout.setBackgroundColor(Color.parseColor(it))
                binding.btnApplyDiscount.setBackgroundColor(Color.parseColor(it))
            }
        }

        mAppButton?.let { button ->
            button.textColor?.let {
                binding.btnCheckout.setTextColor(Color.parseColor(it))
                binding.btnApplyDiscount.setTextColor(Color.parseColor(it))
            }
        }
    }

    /**
     * Styles the recommendation list with the first collection page section's data, or with a
     * default AppSectionData when that list is empty. collectionSetting is force-unwrapped, so it
     * must not be null. A tapped item opens ProductDetailActivity with its id run through
     * encodeProductID.
     */
    private fun initLimeSpotProductAdapter() {
        val data: AppSectionData = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!!
        else AppSectionData()

        limeSpotAdapter = LimeSpotMoreProductAdapter(
                requireActivity(), limeSpotDataList, data
        ) {
            startActivity(
                Intent(requireActivity(), ProductDetailActivity::class.java)
                    .putExtra("ProductKey", it.encodeProductID())
            )
        }
    }

    /**
     * Styles the empty-cart placeholder. The English fallback texts are used only when mLanguage
     * itself is null; when mLanguage is present but a field is null, the view keeps its layout
     * text.
     */
    @SuppressLint("CheckResult")
    private fun initPlaceHolder() {
        mAppButton?.let { button ->
            button.bgColor?.let {
                binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(Color.parseColor(it))
            }
        }

        mAppButton?.let { button ->
            button.textColor?.let {
                binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(Color.parseColor(it))
            }
        }

        mLanguage?.let {
            it.continueShoppingButton?.let { language ->
                binding.layoutPlaceHolder.buttonPlaceHolder.setText(language)
            }
        } ?: setButtonText(
            binding.layoutPlaceHolder.buttonPlaceHolder,
            "CONTINUE SHOPPING"
        )

        mLanguage?.let {
            it.emptyCartMessage?.let { language ->
                binding.layoutPlaceHolder.tvPlaceholderMessage.text = language
            }
        } ?: setString(
            binding.layoutPlaceHolder.tvPlaceholderMessage,
            "Your cart is empty"
        )

        setButtonFontSize(
            binding.layoutPlaceHolder.buttonPlaceHolder,
            requireContext(),
            subHeadingFont
        )

        setTextFontSizeColor(
            binding.layoutPlaceHolder.tvPlaceholderMessage,
            requireContext(),
            subHeadingFont
        )

        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_box)

        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener { initPlaceHolderClick(this, it) }

        Glide.with(requireActivity()).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
    }

    /**
     * Inside a dashboard whose menu lists "categories", the collection fragment is loaded in
     * place; otherwise CategoriesActivity is started. Without a hosting DashboardActivity the tap
     * does nothing.
     */
    private fun initPlaceHolderClick(fragment: CartFragment, view: View) {
        if (fragment.activity != null) {
            if (fragment.activity?.menuList!!.contains("categories")) {
                fragment.activity?.loadCollectionFragment()
            } else {
                val intent = Intent(fragment.requireActivity(), CategoriesActivity::class.java)
                Utils.startNewActivity(fragment.requireActivity(), intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // cart is force-unwrapped, so initComponent must have copied BaseApplication.cart first.
        cartData = if (cart!!.isNotEmpty()) {
            cart!![0].data!!
        } else {
            AppSectionData()
        }
        if (cartData.isCartNotes)
            binding.layoutNotes.beVisible()
        else
            binding.layoutNotes.beGone()

        if (cartData.isTermCondition) {
            binding.cbTerms.beVisible()
            setUpTermsAndConditions(cartData)
        } else {
            binding.cbTerms.beGone()
        }

        if (cartData.isFlashText) {
            binding.cartOfferBar.beVisible()
        } else {
            binding.cartOfferBar.beGone()
        }
        cartData.bgColor?.let { binding.viewOfferBar.setBackgroundColor(Color.parseColor(it)) }
        cartData.flashText?.let { binding.tvOfferBar.text = it }
        cartData.textColor?.let { binding.tvOfferBar.setTextColor(Color.parseColor(it)) }

        // The checkbox reflects the app-wide terms flag and writes every change back to it, so its
        // state survives leaving and returning to the screen.
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            BaseApplication.initTerms(isChecked)
        })

        mLanguage?.let { lang ->
            lang.cartNote?.let { binding.labelNotes.text = it }
        }

        mLanguage?.let { lang ->
            lang.totalPayable?.let { binding.labelPayableAmount.text = it }
        }

        mLanguage?.let { lang ->
            lang.discount?.let { binding.labelDiscount.text = it }
        }

        mLanguage?.let { lang ->
            lang.cartTotal?.let { binding.labelTotal.text = it }
        }

        mLanguage?.let { lang ->
            lang.checkoutButton?.let { binding.btnCheckout.text = it }
        }
        // Recommendations are only set up when the plan and the integration both enable the
        // service.
        if (isLimeSpotEnable) {
            limeSpotDataList.clear()
            initLimeSpotProductAdapter()
            doLimeSpotUserAuthentication()
        }
    }

    /**
     * The row is appended to the shared list at once (the adapter is not notified) and saved on a
     * new single-thread executor; the following database emission replaces the list with the
     * stored rows.
     */
    private fun insertProduct(product: CartModel) {
        cartProductList.add(product)
        Executors.newSingleThreadExecutor().execute {
            insertProductSave(this@CartFragment, product)
        }
    }

    /**
     * Runs on the executor thread, writing the row through the injected cart store.
     */
    private fun insertProductSave(fragment: CartFragment, cartModel: CartModel) {
        database.insertData(cartModel)
    }

    /**
     * Wires the five view-model outputs to their handlers; each handler hides the loader first,
     * which ends the progress shown when the request started.
     */
    private fun listenToViewModel() {
        mViewModel.rechargeCheckoutResponse.observe(this.viewLifecycleOwner) {
            listenToViewModelCheckout(this, it)
        }

        mViewModel.rechargeResponse.observe(this.viewLifecycleOwner) {
            listenToViewModelRecharge(this, it)
        }

        // These observers use the view as owner, so they are removed when this fragment's view is
        // destroyed.
        mViewModel.getCartDetailsResponse.observe(viewLifecycleOwner) {
            listenToViewModelCartDetails(this, it)
        }

        mViewModel.draftOrderResponse.observe(viewLifecycleOwner) {
            listenToViewModelDraftOrder(this, it)
        }

        mViewModel.errorResponse.observe(viewLifecycleOwner) {
            listenToViewModelError(this, it)
        }
    }

    private fun listenToViewModelCheckout(fragment: CartFragment, checkoutModel: CheckoutModel) {
        fragment.loader.hide()
        checkoutModel.checkout?.token?.let { id ->
            BaseApplication.appDomain?.domain?.let { appDomain ->
                val webUrl = "https://checkout.rechargeapps.com/r/checkout/$id?myshopify_domain=" +
                        appDomain.replace("https://", "")
                startActivity(
                    Intent(fragment.getActivity(), WebViewActivity::class.java).putExtra(
                        "webUrl",
                        webUrl
                    ).putExtra("title", "Checkout")
                )
            }
        }
    }

    /**
     * Opens ThankYouActivity only when the checkout has both a completedAt time and an
     * externalCheckoutId, meaning the web checkout finished.
     */
    private fun listenToViewModelRecharge(
        fragment: CartFragment,
        rechargeResponseModel: RechargeResponseModel?
    ) {
        fragment.loader.hide()
        if (rechargeResponseModel?.checkout?.completedAt != null && rechargeResponseModel?.checkout?.externalCheckoutId != null) {
            startActivity(
                Intent(
                    requireActivity(),
                    ThankYouActivity::class.java
                ).putExtra("status", "Success")
            )
        }
    }

    /**
     * Applies the discount service's reply. Per-item messages are copied onto rows by index, which
     * assumes the reply lists items in the same order as the request and no more of them. Totals
     * then come from the server: "1,234.50" is read as 1234.5. For example, original "100.00",
     * discounted "90.00" and withDiscount "5" give a discount of 5 + 10 = 15 and a payable total
     * of 85.0.
     */
    private fun listenToViewModelCartDetails(
        fragment: CartFragment,
        getCartDetailsResponse: GetCartDetailsResponse?
    ) {
        fragment.loader.hide()
        if (getCartDetailsResponse != null) {
            isAnyItemWithVD = (getCartDetailsResponse.discounts?.cart?.items?.isNotEmpty() ?: false)

            getCartDetailsResponse.discounts?.cart?.items?.let { list ->
                list.forEachIndexed { index, info ->
                    cartProductList[index].discountMessage =
                        info.discountMessage
                }
                // Rebuilding the adapter also reruns setUpTotalPrice, which writes the local
                // totals; the server totals set below then overwrite those texts.
                setUpCartData()
            }

            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()

            getCartDetailsResponse.discounts?.originalPriceTotal?.let {
                // An empty original total counts as 0.0 and leaves the total texts as
                // setUpTotalPrice wrote them.
                val originalPriceTotal = if (it == "") {
                    0.0
                } else {
                    val value = it.replace(",", "").toDouble()
                    binding.tvTotal.text = BaseApplication.getFormattedPrice(it)
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(it)
                    value
                }
                //check if there is any discount on total amount
                totalDiscount = 0.0
                val withDiscount = if (getCartDetailsResponse.discounts?.withDiscount != null) {
                    getCartDetailsResponse.discounts?.withDiscount!!.replace(",", "").toDouble()
                } else 0.0
                val discountedPriceTotal =
                    if (getCartDetailsResponse.discounts?.discountedPriceTotal != null && getCartDetailsResponse.discounts?.discountedPriceTotal != it) {
                        originalPriceTotal - getCartDetailsResponse.discounts?.discountedPriceTotal!!.replace(
                            ",",
                            ""
                        ).toDouble()
                    } else 0.0
                totalDiscount = withDiscount + discountedPriceTotal
                if (totalDiscount > 0) {
                    binding.tvPayableTotal.text =
                        BaseApplication.getFormattedPrice((originalPriceTotal - totalDiscount).toString())
                    binding.tvDiscount.text = BaseApplication.getFormattedPrice(totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    // A discount lowers the payable amount, so cart-total gifts are checked again
                    // against totalPrice.
                    removeBaseOnCartProduct()
                }
            }

            getCartDetailsResponse.discounts?.let {
                if (it.discountShow)
                    binding.layoutDiscount.beVisible()
                else {
                    binding.layoutDiscount.beGone()
                }
            }

        }
    }

    /**
     * Starts the web checkout only for a reply that is a valid URL, after logging the
     * begin-checkout analytics events with the current rows; any other reply just hides the
     * loader.
     */
    private fun listenToViewModelDraftOrder(fragment: CartFragment, draftOrder: String?) {
        fragment.loader.hide()
        draftOrder?.let {
            if (Utils.isValidUrl(draftOrder)) {
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                    BaseApplication.mTracker,
                    firebaseAnalytics,
                    "AnalyticsEventBeginCheckout"
                )
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                    firebaseAnalytics,
                    cartProductList
                )
                startActivity(
                    Intent(
                        requireContext(),
                        WebViewActivity::class.java
                    ).putExtra(
                        "webUrl", it
                    )
                )
            }
        }
    }

    /**
     * Decreasing stops at 1 and needs no stock check. The row is updated in memory and redrawn at
     * once, while the stored quantity and callCartPerformApi run on a GlobalScope coroutine;
     * totals refresh when the database emits.
     */
    private fun onDecreaseQuantity(position: Int) {
        if (cartProductList[position].productQuantity > 1) {
            val item = cartProductList[position]
            val quantity = item.productQuantity - 1

            // The in-memory quantity changes on the main thread, while the stored row is
            // updated and callCartPerformApi runs in the background.
            item.productQuantity = quantity
            GlobalScope.launch {
                database.updateCartItem(
                    item.proVariantId,
                    quantity,
                    item.productIsSubscribed,
                    item.properties,
                    item.propertiesPrice,
                )

                callCartPerformApi(quantity)
            }
            cartAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Example: a row at quantity 2 asks checkVariantsAvailableOrNot for 3; nothing changes until
     * the stock check succeeds.
     */
    private fun onIncreaseQuantity(position: Int) {
        isClickPlusOrMinus = true
        val quantity = cartProductList[position].productQuantity + 1
        checkVariantsAvailableOrNot(
            cartProductList[position].proVariantId,
            position,
            quantity
        )
    }

    /**
     * The stored product id is passed as-is, since rows keep ids in the encoded form that
     * ProductDetailActivity reads.
     */
    private fun onOpenProduct(cartModel: CartModel) {
        startActivity(
            Intent(activity, ProductDetailActivity::class.java).putExtra(
                "ProductKey",
                cartModel.productId
            )
        )
    }

    private fun onProductOptionClick(position: Int) {
        showProductOptionDialog(position)
    }

    /**
     * Builds the recharge checkout body: one LineItem per row with the numeric product and variant
     * ids and price × quantity. Subscribed rows split productSubscribeIntervalUnit on spaces. The
     * first part is the frequency and the second, with its first character dropped and lowercased,
     * is the unit: parts "3" and "XMonths" give 3 and "months". A non-numeric first part throws
     * NumberFormatException.
     */
    private fun prepareCheckoutBody() {
        val cartLineItemList = ArrayList<LineItem>()
        cartProductList
            .forEach {
                val item = LineItem()
                item.apply {
                    linePrice = it.productPrice?.toDouble()?.times(it.productQuantity)
                    price = it.productPrice?.toDouble()
                    quantity = it.productQuantity
                    productId = Utils.convertBase64toID(it.productId)?.toLong()
                    variantId = Utils.convertBase64toID(it.proVariantId)?.toLong()
                    if (it.productIsSubscribed) {
                        val intervalPair = it.productSubscribeIntervalUnit.split(" ")
                        if (intervalPair.size > 1) {
                            orderIntervalUnit = intervalPair[1].drop(1).lowercase(Locale.getDefault())
                            chargeIntervalFrequency = intervalPair[0].toInt()
                            orderIntervalFrequency = intervalPair[0].toInt()
                        }
                    }
                }
                cartLineItemList.add(item)
            }

        checkoutModel = CheckoutRequest(Checkout(cartLineItemList))
    }

    // Removes free gifts whose cart-total threshold is no longer met and adds the ones that became eligible.
    private fun removeBaseOnCartProduct() {
        // The offers are rebuilt first, so the gift list below reflects the current totalPrice and
        // cart rows.
        createFreeGiftArray()

        val giftProductRemoveList = ArrayList<CartModel>()
        val giftProductAddList = ArrayList<CartModel>()
        freeGiftMotivators.filter {
            it.offerType.contains(
                "base_on_cart_total"
            )
        }.forEach { motivatorModel ->
            motivatorModel.freeGifts?.forEach { gift ->
                val giftItem = cartProductList.filter {
                    it.productId == gift.productId?.let { it.encodeProductID() } && it.proVariantId == gift.variantId?.let { it.encodeVariantID() }
                }
                    .filter { it.isFreeGift == true }

                // Example: an offer with minimumAmount 50 and a total of 40 puts every matching
                // gift row on the removal list.
                if (totalPrice < motivatorModel.minimumAmount) {
                    giftProductRemoveList.addAll(giftItem)
                } else if (
                    giftItem.isEmpty() &&
                    (gift.isChecked || motivatorModel.autoAdd || (motivatorModel.freeProductsAddToCart == "all" && gift.isChecked)) &&
                    gift.isInCart == false
                ) {
                    // New rows are built the same way as in addToCartFreeGift and saved after the
                    // loops, so cartProductList is not changed while it is being filtered.
                    giftProductAddList.add(
                        CartModel().apply {
                            productTitle = gift.productTitle
                            productImage = gift.originalSrc
                            isFreeGift = true
                            freeGiftMainId = motivatorModel.productId?.let { it.encodeProductID() }
                            proVariantId = if (gift.isDummy) "" else gift.variantId?.let {
                                it.encodeVariantID()
                            }
                                ?: ""
                            productPrice = "0"
                            proVariantTitle = gift.variantTitle!!
                            productWeight = 0.0
                            offerType = motivatorModel.offerType
                            productId = gift.productId?.let { it.encodeProductID() }
                            productQuantity = 1
                        }
                    )
                }
            }
        }

        giftProductRemoveList.forEach {
            onRemoveProduct(
                it
            )
        }
        giftProductAddList.forEach {
            insertProduct(it)
        }
    }

    /**
     * A fresh adapter is created on each call over the same shared list, with this fragment's
     * callbacks for open, remove, plus, minus and product options; the totals are then recomputed.
     */
    private fun setUpCartData() {
        binding.rvCartList.layoutManager =
            LinearLayoutManager(requireActivity())
        cartAdapter =
            CartAdapter(
                requireActivity(),
                cartProductList,
                ::onOpenProduct,
                ::onRemoveProduct,
                ::onIncreaseQuantity,
                ::onDecreaseQuantity,
                ::onProductOptionClick
            )

        binding.rvCartList.adapter = cartAdapter
        setUpTotalPrice()
    }

    /**
     * Swaps in the new list and notifies the existing adapter.
     */
    fun setUpLimeSpotProductRecommendations(limeSpotDataList: ArrayList<LimeSpotData>) {
        this.limeSpotDataList = limeSpotDataList
        limeSpotAdapter?.notifyDataSetChanged()
    }

    /**
     * With no terms text, the checkbox is hidden, even when terms are enabled for the cart.
     */
    private fun setUpTermsAndConditions(termsData: AppSectionData) {
        val readMore = mLanguage?.readMore
        if (termsData.termConditionText?.isNotEmpty() == true) {
            val terms = SpannableStringBuilder()
            terms.append(getTermsSpan(termsData, readMore))
            binding.cbTerms.text = terms
            binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.cbTerms.beGone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        originalCartQuantity = 0
        originalCartPrice = 0.0
        originalCartWeight = 0.0
        cartProductList.forEach { cartItem ->
            cartItem.productPrice?.toDouble()?.let {
                originalCartPrice += (it * cartItem.productQuantity.toDouble())
            }
            cartItem.propertiesPrice?.toDouble()?.let {
                originalCartPrice += (it * cartItem.productQuantity.toDouble())
            }
            originalCartQuantity += cartItem.productQuantity
            cartItem.productWeight?.let {
                originalCartWeight += (it * cartItem.productQuantity.toDouble())
            }
        }

        binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(originalCartPrice.toString())
        binding.tvTotal.text = BaseApplication.getFormattedPrice(originalCartPrice.toString())
        totalPrice = BaseApplication.getPrice(originalCartPrice.toString())
        removeBaseOnCartProduct()
    }

    /**
     * Opens a non-cancelable dialog listing the row's properties as "key:value" lines; only the
     * close icon dismisses it. Numeric values show Gson's Double form, for example "size:2.0".
     */
    private fun showProductOptionDialog(position: Int) {

        poDialog = Dialog(requireActivity())
        poDialog?.setCancelable(false)
        poDialog?.setContentView(R.layout.dialog_product_option)
        poDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        poDialog?.window?.setGravity(Gravity.CENTER)
        poDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val rv_properties = poDialog?.findViewById<RecyclerView>(R.id.rv_properties)!!
        val tv_option_title = poDialog?.findViewById<TextView>(R.id.tv_option_title)!!
        val iv_close_option = poDialog?.findViewById<ImageView>(R.id.iv_close_option)!!

        tv_option_title.text = "Product Options"
        tv_option_title.setTextFontSizeColor(
            requireActivity(),
            headingFont
        )

        iv_close_option.setOnClickListener {
            poDialog?.cancel()
        }

        val propertiesMap: Map<String?, Any?> =
            Gson().fromJson(
                cartProductList[position].properties,
                object : TypeToken<HashMap<String?, Any?>?>() {}.type
            )

        val propertiesList = arrayListOf<String>()
        for ((key, value) in propertiesMap) {
            propertiesList.add("${key}:$value")
        }

        rv_properties.adapter = PropertiesAdapter(
            requireActivity(),
            propertiesList
        )
        rv_properties.layoutManager = LinearLayoutManager(context)
        poDialog!!.show()
    }

    /**
     * Each call saves on a new single-thread executor, so two quick updates are not guaranteed to
     * reach the database in order.
     */
    fun updateProduct(model: CartModel) {

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            database.updateCart(model)
        }
    }

    /**
     * A discount code is applied by resending the cart details with the typed code; an empty field
     * only moves focus to it, and an empty cart sends nothing.
     */
    private fun viewClickListeners() {
        binding.btnApplyDiscount.setOnClickListener {

            if (binding.etDiscount.text.toString() != "") {

                if (Utils.checkConnection(requireActivity())) {

                    if (cartProductList.isNotEmpty()) {
                        getCartDetails()
                    }
                } else {
                    mLanguage?.noInternetConnection?.let { message ->
                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                binding.etDiscount.requestFocus()
            }
        }
        binding.btnCheckout.setOnClickListener(::onCheckoutClick)
        binding.ivBanner.setOnClickListener { showGiftDialog(this, it) }

    }

    /*----Handle checkout url generation----*/
    private fun onCheckoutClick(view: View) {

        /*----Handle terms and conditions----*/
        if (cartData.isTermCondition) {
            // Terms block checkout until accepted; the warning is shown only when its localized
            // text is non-empty.
            if (!binding.cbTerms.isChecked) {
                mLanguage?.let { language ->
                    val termsAcceptWarring = language.termsAcceptWarring
                    if (termsAcceptWarring != null) {
                        if (termsAcceptWarring != "") {
                            Snackbar.make(binding.mainLayout, termsAcceptWarring, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
                return
            }
        }

        /*------Check internet Connection------*/
        if (!Utils.checkConnection(requireContext())) {
            mLanguage?.noInternetConnection?.let { noInternetConnection ->
                Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
            } ?: Snackbar.make(binding.mainLayout, "Internet connection is not available", Snackbar.LENGTH_LONG).show()
            return
        }

        /*----Handle minimum order limits----*/
        if (isOrderLimitsEnabled) {
            // Cart-wide limits are checked in order (amount, then quantity, then weight), and the
            // first one not met stops checkout.
            val cartLimits = mOrderLimits?.cartLimits

            cartLimits?.let { cartLimit ->
                if (cartLimit.minimumCartAmount != null) {
                    // Example: a minimum of "25" with a cart price of 20.0 blocks checkout and
                    // shows the localized text followed by the formatted 25.
                    if (originalCartPrice < cartLimit.minimumCartAmount!!.toDouble()) {
                        mLanguage?.let { language ->
                            val minimumCartAmount = language.minimumCartAmount
                            if (minimumCartAmount != null) {
                                if (minimumCartAmount != "") {
                                    val snackMessage = minimumCartAmount + " " + BaseApplication.getFormattedPrice(cartLimit.minimumCartAmount!!)
                                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                        return
                    }
                }

                if (cartLimit.minimumCartQuantity != null) {
                    if (originalCartQuantity < cartLimit.minimumCartQuantity!!.toInt()) {
                        mLanguage?.let { language ->
                            val minimumCartQuantity = language.minimumCartQuantity
                            if (minimumCartQuantity != null) {
                                if (minimumCartQuantity != "") {
                                    // The number is appended straight after the localized text,
                                    // with no space between them.
                                    val snackMessage = minimumCartQuantity + cartLimit.minimumCartQuantity!!.toInt()
                                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                        return
                    }
                }

                if (cartLimit.minimumCartWeight != null) {
                    if (originalCartWeight < cartLimit.minimumCartWeight!!.toDouble()) {
                        mLanguage?.let {
                            val minimumCartWeight = it.minimumCartWeight
                            if (minimumCartWeight != null) {
                                if (minimumCartWeight != "") {
                                    val weightUnit = BaseApplication.appDomain?.weightUnit
                                    val snackMessage = minimumCartWeight + " " + cartLimit.minimumCartWeight!!.toDouble() + " " + weightUnit
                                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                        return
                    }
                }
            }

            val products = mOrderLimits?.productLimits
            products?.let {
                it.forEach { productLimit ->
                    val minimumProductQuantity = if (productLimit.minimumProductQuantity != null) {
                        productLimit.minimumProductQuantity!!.toInt()
                    } else {
                        0
                    }
                    val productTitle = productLimit.products?.title
                    // The limit's product id is encoded to match stored ids, and the quantities of
                    // all its rows are summed across variants: rows of 1 and 2 against a minimum
                    // of 4 block checkout.
                    val productId = productLimit.products?.id?.encode()

                    val selectedCartItems = cartProductList.filter {
                        it.productId == productId
                    }

                    if (selectedCartItems.isNotEmpty()) {
                        val totalQuantity = selectedCartItems.map {
                            it.productQuantity
                        }

                        if (minimumProductQuantity > totalQuantity.sum()) {
                            mLanguage?.let { language ->
                                val minimumProductQuantityMessage = language.minimumProductQuantity
                                if (minimumProductQuantityMessage != null) {
                                    if (minimumProductQuantityMessage != "") {
                                        val snackMessage = "$productTitle. $minimumProductQuantityMessage $minimumProductQuantity"
                                        Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                                    }
                                }
                            }
                            return
                        }
                    }
                }
            }
        }

        /*---------Handle for product option available------------*/
        var isDiscountAvailable = false
        // Any row whose option price string is not empty, "0", "0.0" or "0.00" counts; "0.000"
        // would count as well, since the check compares strings.
        cartProductList.forEach { cartModel ->
            if (!(cartModel.propertiesPrice.isNullOrEmpty() || cartModel.propertiesPrice == "" || cartModel.propertiesPrice == "0" || cartModel.propertiesPrice == "0.0" || cartModel.propertiesPrice == "0.00")) {
                isDiscountAvailable = true
            }
        }

        /*---------Handle for volume discount available-----------*/
        if (isProductOptionsEnabled && isVolumeDiscountEnabled) {
            // The request body is built before the decision, reading the current notes and
            // discount code.
            val newBodyData = createDraftOrderRequestBody()
            if ((isAnyItemWithPO || isAnyItemWithVD) && (isDiscountAvailable || totalDiscount > 0.00)) {
                when (userAccount) {
                    "required" -> {
                        if (preference.getAccessToken() == "") {
                            val intent = Intent(requireContext(), LoginActivity::class.java)
                            intent.putExtra("loginFrom", "cart")
                            Utils.startNewActivity(requireContext(), intent)
                            return
                        }
                        // The connection was already checked above; this second check covers the
                        // time between the two.
                        if (!Utils.checkConnection(requireContext())) {
                            mLanguage?.let { language ->
                                val noInternetConnection = language.noInternetConnection
                                if (noInternetConnection != null) {
                                    Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
                                    return
                                }
                            }
                            return
                        }
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                    else -> {
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                }
                return
            }
        } else if (!isVolumeDiscountEnabled) {
            // With only product options on, a draft order goes to PO_URL, and only when the cart
            // has option items with a non-zero option price.
            if (isProductOptionsEnabled) {
                val newBodyData = createDraftOrderRequestBody()
                if (isAnyItemWithPO && isDiscountAvailable) {
                    when (userAccount) {
                        "required" -> {
                            if (preference.getAccessToken() == "") {
                                val intent = Intent(requireContext(), LoginActivity::class.java)
                                intent.putExtra("loginFrom", "cart")
                                Utils.startNewActivity(requireContext(), intent)
                                return
                            }
                            if (!Utils.checkConnection(requireContext())) {
                                mLanguage?.let { language ->
                                    val noInternetConnection = language.noInternetConnection
                                    if (noInternetConnection != null) {
                                        Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
                                        return
                                    }
                                }
                                return
                            }
                            loader.show()
                            mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.PO_URL)).apiService, newBodyData)
                        }
                        else -> {
                            loader.show()
                            mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.PO_URL)).apiService, newBodyData)
                        }
                    }
                    return
                }
            } else if (isSubscribeProductAdded) {
                loader.show()
                // Marks the trip to the recharge checkout so that onResume checks its completion;
                // the recharge key is force-unwrapped, so it must be configured.
                isReturnFromWebCheckout = true
                mViewModel.doRechargeCheckout(
                    RestClient(requireContext(), "https://api.rechargeapps.com/").apiService, checkoutModel,
                    mIntegration?.subscriptions?.recharge?.key!!
                )
                return
            }
        } else {
            // With only volume discounts on, a draft order goes to VD_URL when the reply listed
            // item discounts and there is an option price or a discount.
            val newBodyData = createDraftOrderRequestBody()
            if (isAnyItemWithVD && (isDiscountAvailable || totalDiscount > 0.00)) {
                when (userAccount) {
                    "required" -> {
                        if (preference.getAccessToken() == "") {
                            val intent = Intent(requireContext(), LoginActivity::class.java)
                            intent.putExtra("loginFrom", "cart")
                            Utils.startNewActivity(requireContext(), intent)
                            return
                        }
                        if (!Utils.checkConnection(requireContext())) {
                            mLanguage?.let { language ->
                                val noInternetConnection = language.noInternetConnection
                                if (noInternetConnection != null) {
                                    Snackbar.make(binding.mainLayout, noInternetConnection, Snackbar.LENGTH_LONG).show()
                                    return
                                }
                            }
                            return
                        }
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                    else -> {
                        loader.show()
                        mViewModel.createADraftOrder(RestClient(requireContext(), resources.getString(R.string.VD_URL)).apiService, newBodyData)
                    }
                }
                return
            }
        }

        // Every path that did not start a draft order or a recharge checkout ends in the plain
        // checkout route.
        checkoutURL()
    }
    private var dashboardActivity: DashboardActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity stays null when another activity hosts this fragment.
        if (context is DashboardActivity) {
            activity = context
        }
    }

    /**
     * The binding is inflated without a parent container; every binding use elsewhere requires
     * this to have run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Clears the shared instance, so the next newInstance call creates a fresh fragment.
     */
    override fun onDestroy() {
        if (instance != null) {
            instance = null
        }
        super.onDestroy()
    }

    /**
     * When the fragment is shown again after being hidden, the checkbox is re-synced from the
     * app-wide terms flag and a view-cart event is logged with the current rows.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.cbTerms.isChecked = BaseApplication.isTermsSelected
            binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
                onHiddenTermsChanged(buttonView, isChecked)
            }
            GoogleAnalyticsManager.logAnalyticsViewCartEvent(firebaseAnalytics, cartProductList)
        }
    }

    /**
     * The checkbox is re-synced on every resume; the recharge completion query runs only once
     * after returning from a recharge checkout, because the flag is cleared first.
     */
    override fun onResume() {
        super.onResume()
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            onResumeTermsChanged(buttonView, isChecked)
        }
        if (isReturnFromWebCheckout) {
            isReturnFromWebCheckout = false
            checkCheckoutComplete()
        }
    }

    /**
     * The order matters: the first-emission flag is set before the database observer starts,
     * settings load before views are built, and getCartData comes after initViews because its
     * observer reads cartData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerFirstTime = true
        initComponent()
        initFontsSizeColor()
        initViews()
        viewClickListeners()
        initPlaceHolder()
        getCartData()

        listenToViewModel()
    }

    /**
     * Keeps a single CartFragment: newInstance returns the same object until killInstance or
     * onDestroy clears it.
     */
    companion object {
        /**
         * The static field holds the fragment itself, and through it the fragment's view and
         * context.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: CartFragment? = null

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        fun newInstance(): CartFragment {
            if (instance == null)
                instance = CartFragment()

            return instance!!
        }
        /**
         * Hides the loader and shows the error's localized message, unless the message is null or
         * empty.
         */
        private fun listenToViewModelError(context: CartFragment, message: Throwable) {
            context.loader.hide()
            val errorMessage = message.localizedMessage
            if (errorMessage != null && errorMessage != "") {
                Snackbar.make(context.binding.mainLayout, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        }

        private fun onResumeTermsChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            BaseApplication.initTerms(isChecked)
        }

        private fun onHiddenTermsChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            BaseApplication.initTerms(isChecked)
        }

        /**
         * Rebuilds the offers before opening the dialog so that it reflects the current cart, and
         * shows a toast when there are none. The dialog is created once and then reused with fresh
         * data; selections come back through CartFragmentGiftCallback.
         */
        private fun showGiftDialog(fragment: CartFragment, views: View?) {
            fragment.freeGiftMotivators.clear()
            fragment.createFreeGiftArray()
            if (fragment.freeGiftMotivators.size <= 0) {
                "No free gift found for available cart items!".showToast(fragment.requireContext())
                return
            }

            if (fragment.giftDialog == null) {
                fragment.giftDialog = GiftCartDialog(fragment.requireActivity())
                fragment.giftDialog?.setData(fragment.freeGiftMotivators)
                fragment.giftDialog?.setClick(CartFragmentGiftCallback(fragment))
            } else {
                fragment.giftDialog?.setData(fragment.freeGiftMotivators)
            }

            fragment.giftDialog?.openDialog()
        }
    }

}
