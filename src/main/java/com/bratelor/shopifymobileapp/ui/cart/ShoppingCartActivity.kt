/*
 * Shows the locally stored cart, keeps its totals, discounts and free-gift offers in step with the
 * stored rows, and routes the shopper to checkout. The observer set up in getCartData refills
 * cartProductList on each database emission, then rebuilds the adapter and totals, the
 * subscription checkout body, the server discount request and the gift motivators. Quantity, gift
 * and removal actions write to the database on background threads; network results return through
 * ShoppingCartViewModel LiveData observed in listenToViewModel, which opens the next screen.
 * onCreate runs initComponent before initViews and getCartData because both read the configuration
 * and flags it sets.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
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
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import com.bratelor.shopifymobileapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.app.Dialog
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import d.m.a.l1
import kotlinx.coroutines.GlobalScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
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
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import org.koin.core.parameter.parametersOf
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bumptech.glide.Glide
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setString
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import java.lang.reflect.Type
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout
import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import java.util.Locale
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.ui.dashboard.cart.PropertiesAdapter
import android.os.Bundle
import android.view.View
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.showToast

/**
 * Cart screen whose state lives in the fields below. Most methods read cartProductList and the
 * flags set in initComponent. The companion's click handlers receive the activity as a parameter
 * and reach its private members through it.
 */
class ShoppingCartActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any other setup runs. Every view access goes through it, so no
     * method that touches the UI may run before onCreate assigns it.
     */
    lateinit var binding: ActivityShoppingCartBinding

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Copied from BaseApplication.language in initComponent. Where a string is missing, the code
     * falls back to a hard-coded text or layout text, or shows no message at all, depending on the
     * call site.
     */
    var mLanguage: AppLanguage? = null
    /**
     * Mirrors the stored cart rows and is handed by reference to CartAdapter, so in-place edits
     * plus a notify call show up in the list. The getAllCartData observer clears and refills it.
     * insertProduct also appends to it before the database write finishes, so a row can appear
     * here before the next emission.
     */
    var cartProductList = ArrayList<CartModel>()
    var limeSpotDataList = ArrayList<LimeSpotData>()
    /**
     * Cart total returned by BaseApplication.getPrice in setUpTotalPrice. createFreeGiftArray and
     * removeBaseOnCartProduct compare it with each cart-total motivator's minimumAmount.
     */
    private var totalPrice : Double = 0.0
    /**
     * Reset and recomputed in onCartPerformSuccesss as the automatic discount plus the
     * product-level discount. onCheckoutClick treats any value above zero as a reason to place a
     * draft order instead of a plain checkout.
     */
    private var totalDiscount : Double = 0.0

    /**
     * Collection page sections from BaseApplication. Only the first section's data is used, as the
     * style data for the LimeSpot recommendation adapter.
     */
    private var collectionSetting : ArrayList<AppSection>? = null
    /**
     * Cart page sections. initViews takes the first section's data as cartData, or a default
     * AppSectionData when the list is empty.
     */
    private var cart : ArrayList<AppSection>? = null
    /**
     * Limits checked by onCheckoutClick, and only while isOrderLimitsEnabled is true.
     */
    private var mOrderLimits : AppOrderLimits? = null
    private var headingFont : AppTypographyContent? = null
    private var subHeadingFont : AppTypographyContent? = null
    private var bodyFont : AppTypographyContent? = null

    /**
     * Assigned in initViews. The getCartData observer and isTermsAccepted read it, so initViews
     * must run before either; onCreate calls it first.
     */
    private lateinit var cartData: AppSectionData
    /**
     * Rebuilt each time showProductOptionDialog runs. It cannot be cancelled from outside and
     * closes only through its own close button.
     */
    private var poDialog : Dialog?=null
    private var mAppButton : AppButton? = null
    private var mIntegration : AppIntegration?=null

    /**
     * Recomputed on every cart emission. It is true when any row has properties that are not null,
     * not empty and not "{}". Together with isAnyItemWithVD, it decides whether checkout goes
     * through a draft order.
     */
    private var isAnyItemWithPO : Boolean = false
    /**
     * Set from the cart details response: true when the server returned at least one discount
     * line.
     */
    private var isAnyItemWithVD: Boolean = false
    /**
     * Set to true just before the subscription checkout opens. onResume clears it and queries the
     * checkout status once on the next return to this screen.
     */
    private var isReturnFromWebCheckout : Boolean = false
    /**
     * Read from the "abandonedCart" intent extra and passed on to CheckoutActivity.
     */
    private var isAbandonedCart: Boolean = false
    /**
     * This and the next three flags stay false unless initComponent finds the feature both
     * included in the plan and switched on in the integration settings.
     */
    private var isProductOptionsEnabled = false
    private var isOrderLimitsEnabled = false
    private var isVolumeDiscountEnabled = false
    private var isLimeSpotEnable: Boolean=false
    private lateinit var cartAdapter: CartAdapter
    private var limeSpotAdapter : LimeSpotMoreProductAdapter ?= null

    /**
     * Set by setUpTotalPrice as the plain sum of price plus property price times quantity. The
     * order-limit checks and both cart JSON bodies use it.
     */
    private var originalCartPrice = 0.0
    /**
     * Sum of productQuantity across all rows, compared with the minimum cart quantity limit.
     */
    private var originalCartQuantity = 0
    /**
     * Sum of weight times quantity across all rows. Rows with a null weight add nothing. It is
     * compared with the minimum cart weight limit.
     */
    private var originalCartWeight : Double = 0.0
    /**
     * Cleared and refilled on each generateCheckOutURL call, so repeated checkout taps do not pile
     * up line items.
     */
    private var checkoutLineItemInputList = ArrayList<Storefront.CheckoutLineItemInput>()

	/**
	 * Created on the first banner tap and reused afterwards. Later taps only refresh its data and
	 * reopen it.
	 */
	var giftDialog: GiftCartDialog? = null
    /**
     * Lets addToCartFreeGift run only after the first cart emission, so gifts are synced with the
     * stored cart once per screen instance rather than on every change.
     */
    private var observerFirstTime = true
    /**
     * True when any stored row is a subscription product. onCheckoutClick then uses the
     * subscription checkout, unless a product-options or volume-discount path comes first.
     */
    private var isSubscribeProductAdded:Boolean = false
    /**
     * Chooses whether checkInventoryExists tests the stored count plus one (true) or minus one
     * (false). onIncreaseQuantity sets it to true.
     */
    private var isClickPlusOrMinus : Boolean = false
    /**
     * Taken from BaseApplication when the activity is constructed. It is the source list that
     * createFreeGiftArray filters by offer type.
     */
    private var giftMotivator: ArrayList<FreeProductMotivator>? = BaseApplication.giftMotivator
    /**
     * Rebuilt by createFreeGiftArray from giftMotivator and the current cart. addToCartFreeGift,
     * removeBaseOnCartProduct and the gift dialog all read it.
     */
    var freeGiftMotivators = ArrayList<FreeGiftMotivator>()

    /**
     * Koin supplies the loader with this activity as its parameter. Each network call shows it,
     * and the matching observer or callback hides it.
     */
    val loader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: ShoppingCartViewModel by viewModel()

    /**
     * Source of the access token, email, names and user ID. An empty access token is treated as a
     * signed-out user throughout this screen.
     */
    private val preference: SharedPreferences by inject()
    /**
     * Local cart store. Its LiveData drives the screen, and the other calls (insert, update,
     * counts) run off the main thread here.
     */
    val database: CartContract by inject()

    /**
     * ANDROID_ID read in initComponent and sent as the "device_id" attribute on Storefront
     * checkouts.
     */
    private var deviceId: String = ""
    /**
     * Normalised in initComponent to "disabled", "required" or "optional". Only "required" forces
     * sign-in before checkout.
     */
    private var userAccount : String? = null
    /**
     * Created only when BaseApplication.appDomain has a domain. While it is null, the inventory
     * check's call yields null and no quantity change happens.
     */
    private var adminService: RestInterface? = null

    private lateinit var rechargeService: RestInterface

	/**
	 * Built by prepareCheckoutBody on each emission that has items. The subscription branch of
	 * onCheckoutClick reads it, so a non-empty emission must have happened first.
	 */
	private lateinit var checkoutModel: CheckoutRequest

    /**
     * Tags the cart with the given product for abandoned-cart tracking. It does nothing while
     * offline. The request runs in a new IO scope that is not tied to the activity's lifecycle.
     */
    private fun callAbandonedCartAPI(model: CartModel) {
        if (Utils.checkConnection(this@ShoppingCartActivity)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)
                    ).apiService, BaseApplication.appEmblem, getAbandonedCartBody(model)
                )
            }
        }

    }

    /**
     * Reports a quantity change to the cart perform endpoint using a body from Utils. The result
     * is not shown to the user: a non-successful response or a thrown exception is only passed to
     * BaseApplication.sendErrorData with the endpoint name, the serialised body, the status code
     * if any and the error text.
     */
    fun callCartPerformApi(qty: Int) {

        CoroutineScope(Dispatchers.IO).launch {
            val postBody = Utils.getCartPerformRequestBody(this@ShoppingCartActivity, qty)
            // Catches exceptions from building the client or from the call itself, so network
            // failures end in onFailure instead of crashing the coroutine.
            runCatching {
                RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService
                    .callCartPerformApi(postBody)
            }.onSuccess { success ->
                if (!success.isSuccessful) {
                    BaseApplication.sendErrorData("callCartPerformApi",
                        Gson().toJson(postBody),
                        success.code().toString(),
                        success.errorBody()?.string() ?: "")
                }
            }.onFailure { error ->
                BaseApplication.sendErrorData("callCartPerformApi",
                    Gson().toJson(postBody),
                    "",
                    error.message ?: error.toString())
            }
        }

    }

    /**
     * Sends the same abandoned-cart tags request, but with empty product fields and a null
     * timestamp (see getRemoveAbandonedCartBody). The caller uses it when the cart has no latest
     * product. It does nothing while offline.
     */
    private fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(this@ShoppingCartActivity)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)
                    ).apiService,
                    BaseApplication.appEmblem,
                    getRemoveAbandonedCartBody()
                )
            }
        }
    }

    /**
     * Fetches live inventory for one variant and then lets checkInventoryExists decide whether the
     * stored quantity may change. pos is the index into cartProductList and tvNumber is the
     * requested new quantity. The loader is shown here and hidden on both the success and failure
     * paths.
     */
    private fun checkVariantsAvailableOrNot(variantId: String? , pos: Int, tvNumber: Int) {
        if (Utils.checkConnection(this)) {
            loader.show()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // The variant ID goes through Utils.convertBase64toID before the call. A null
                    // token or ID throws inside runCatching and so ends in onFailure.
                    adminService?.countInventoryQty(BaseApplication.credential?.shopifyToken!!, Utils.convertBase64toID(variantId)!!)
                }.onSuccess {
                    runOnUiThread {
                        loader.hide()
                    }
                    // The response is null when adminService is null, in which case nothing beyond
                    // hiding the loader happens.
                    it?.let {
                        if (it.code() == 200) {
                            try {
                                it.body()?.let {
                                    // Expects a "variant" object holding inventory_quantity,
                                    // inventory_policy and inventory_management. A missing key
                                    // throws a JSONException, and its message is shown in the
                                    // snackbar below.
                                    val jsonObject = JSONObject(it.string())
                                    val jsonObj = JSONObject(jsonObject.getString("variant"))

                                    val inventoryQuantity = jsonObj.getInt("inventory_quantity")
                                    val inventoryPolicy = jsonObj.getString("inventory_policy")
                                    val inventoryManagement = jsonObj.getString("inventory_management")

                                    // Hands the parsed stock data to checkInventoryExists, which
                                    // does the stock check and the database update.
                                    checkInventoryExists(variantId!!,inventoryPolicy, inventoryQuantity, inventoryManagement, pos, tvNumber)
                                }
                            }catch (e: Exception){
                                e.localizedMessage?.let { msg ->
                                    Snackbar.make(binding.container, msg, Snackbar.LENGTH_LONG).show()
                                }
                            }

                        } else {
                            // The error body is read once into a local value, because the stream
                            // can be consumed only once. The same text feeds both the snackbar and
                            // the error report.
                            val errorBody = it.errorBody()?.string()
                            errorBody?.let{error->
                                Snackbar.make(binding.container,
                                    error,
                                    Snackbar.LENGTH_LONG).show()
                            }
                            // Non-200 responses are reported with the variant ID as payload and
                            // the HTTP code.
                            BaseApplication.sendErrorData("checkVariantsAvailableOrNot",
                                variantId,
                                it.code().toString(),
                                errorBody ?: "")
                        }
                    }
                }.onFailure {
                    // The loader and snackbar are touched on the UI thread. An empty localized
                    // message shows nothing.
                    runOnUiThread {
                        loader.hide()
                        it.localizedMessage?.let { it1 ->
                            if (it1 != ""){
                                Snackbar.make(binding.mainLayout, it1, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                    // Failures are reported with an empty status code, because no HTTP response
                    // exists.
                    BaseApplication.sendErrorData("checkVariantsAvailableOrNot",
                        variantId,
                        "",
                        it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * This method use to do authentication with lime spot API to fetch data.
     */
    private fun doLimeSpotUserAuthentication() {
        CoroutineScope(Dispatchers.IO).launch {
            // Failures are caught here and only their message is printed. A failed or empty
            // response leaves the recommendation list unchanged.
            val result = kotlin.runCatching {
                val mApiService =
                    RestClient(
                        this@ShoppingCartActivity, "https://personalizer.io/v1/"
                    ).apiService
                mApiService.doLimeSpotUserAuthentication(getLimeSpotUserRequest())
            }
            result.exceptionOrNull()?.message?.let { print(it) }
            val response = result.getOrNull()?.body()
            // The returned contextID acts as the token for the product request. Without it, no
            // products are requested.
            response?.let { authResponse ->
                authResponse.contextID?.let { contextId ->
                    val limeSpotCartList = ArrayList<String>()
                    // Turns each configured recommendation type into its localized heading,
                    // keeping the configured order. Unknown types add nothing. For example, types
                    // related_items then cross_sell give [relatedProduct, crossSellProduct].
                    if (mIntegration?.productRecommendations?.limeSpot?.limeSpotCart != null) {
                        mIntegration?.productRecommendations?.limeSpot?.limeSpotCart?.let {
                            it.forEach { limeSpotCart ->
                                if (limeSpotCart.type == "bought_together") {
                                    limeSpotCartList.add(mLanguage?.boughtTogetherProduct!!)
                                }
                                if (limeSpotCart.type == "related_items") {
                                    limeSpotCartList.add(mLanguage?.relatedProduct!!)
                                }
                                if (limeSpotCart.type == "cross_sell") {
                                    limeSpotCartList.add(mLanguage?.crossSellProduct!!)
                                }
                                if (limeSpotCart.type == "new_arrivals") {
                                    limeSpotCartList.add(mLanguage?.newArrivalsProduct!!)
                                }
                            }
                        }
                    }
                    // Runs even when the heading list is empty, passing the context ID as the auth
                    // token.
                    getLimeSpotProducts(
                        contextId, limeSpotCartList
                    )
                }
            }
        }
    }

    /**
     * This method use to generate checkout url from graphql API.
     */
    private fun generateCheckOutURL() {
        // Leaves silently when there is no credential, no storefront token, or no connection.
        val mCredential = BaseApplication.credential ?: return
        if (mCredential.storefrontAccessToken != null) {
            if (Utils.checkConnection(this)) {
                // Flattens the cart so that gifts stored inside a product's freeGift JSON become
                // their own lines, each placed before its main item. For example, row A holding
                // [G1] gives [G1, A]. Rows without nested gifts are added as they are.
                val freeGiftItemsArray = ArrayList<CartModel>()
                cartProductList.forEach { item ->
                    if (!item.freeGift.isNullOrEmpty()) {
                        val mFreeGiftItems: java.util.ArrayList<CartModel> =
                            Gson().fromJson(item.freeGift, object : TypeToken<ArrayList<CartModel>>() {}.type)
                        freeGiftItemsArray.addAll(mFreeGiftItems)
                    }
                    freeGiftItemsArray.add(item)
                }
                val checkoutAttributesList = ArrayList<Storefront.AttributeInput>()
                // Every checkout carries the device ID as the "device_id" attribute.
                checkoutAttributesList.add(
                    Storefront.AttributeInput("device_id", deviceId)
                )
                val customPropertyType = object : TypeToken<HashMap<String?, Any?>?>() {}
                checkoutLineItemInputList.clear()
                freeGiftItemsArray.forEach { item ->
                    val productQuantity = item.productQuantity
                    val productVariantID = item.proVariantId

                    // Each line is sent with its stored quantity and its variant ID wrapped as a
                    // GraphQL ID.
                    val uObject = Storefront.CheckoutLineItemInput(
                        productQuantity, ID(productVariantID)
                    )

                    // Line properties are stored as JSON and sent as custom attributes using
                    // toString of each value. Gson reads JSON numbers into Any as Double, so a
                    // stored 2 is sent as "2.0".
                    if (!item.properties.isNullOrEmpty()) {
                        val checkoutProperties = Gson().fromJson<HashMap<String, Any>>(
                            item.properties, customPropertyType.type
                        )
                        val listCheckoutProperties: ArrayList<Storefront.AttributeInput> = arrayListOf()
                        checkoutProperties.forEach {
                            val attributeObject = Storefront.AttributeInput(
                                it.key, it.value.toString()
                            )
                            listCheckoutProperties.add(attributeObject)
                        }
                        uObject.setCustomAttributes(listCheckoutProperties)
                    }
                    checkoutLineItemInputList.add(uObject)
                }
                // GraphQLQuery.createCheckout builds the create-checkout query. Its string form
                // becomes the body, sent with the application/graphql media type.
                val checkoutObject: l1 =
                    GraphQLQuery.createCheckout(checkoutLineItemInputList, checkoutAttributesList)

                val requestBody1 = checkoutObject.toString()
                val mimeType = "application/graphql".toMediaTypeOrNull()
                val body1 = requestBody1.toRequestBody(mimeType)

                val apiService =
                    RestClient(
                        this, BaseApplication.GRAPH_QL_BASE_URL!!
                    ).apiService
                // The loader stays up until checkoutGenerateResponse or errorResponse fires in
                // listenToViewModel.
                loader.show()
                mViewModel.generateCheckoutURL(
                    apiService, BaseApplication.credential?.storefrontAccessToken!!, body1
                )
            }
        }
    }

    /**
     * This method use to fetch data from lime spot
     * @param authToken for auth key
     * @param list for fetch products
     */
    private fun getLimeSpotProducts(authToken: String, list: ArrayList<String>) {
        // A new client with a fixed base URL is built per call. The fetch runs in an IO scope, and
        // loadLimeSpotProducts receives the activity so it can deliver its results.
        val mApiService =
            RestClient(
                this, "https://personalizer.io/v1/"
            ).apiService
        CoroutineScope(Dispatchers.IO).launch {
            loadLimeSpotProducts(list, this@ShoppingCartActivity, mApiService, authToken)
        }
    }

    /**
     * Remove item from cart
     */
    private fun onRemoveProduct(model: CartModel, position: Int = 0) {
        // The removal runs on the IO dispatcher in GlobalScope, so it can still finish after the
        // activity is gone. cartProductList is not changed here.
        GlobalScope.launch(Dispatchers.IO) {
            removeProductFromCart(this@ShoppingCartActivity, model)
        }
    }

    /**
     * send the latest item to abandoned cart API
     */
    internal fun sendLatestProductToAbandonedCart( ) {
        // Reads the most recent stored product off the main thread, then tags it or clears the
        // tags. An empty cart therefore clears the abandoned-cart record.
        CoroutineScope(Dispatchers.IO).launch {
            val product = database.getLatestProduct()
            runOnUiThread {
                if (product != null) {
                    callAbandonedCartAPI(product)
                } else {
                    callRemoveAbandonedCartProductAPI()
                }
            }

        }
    }

    /**
     * This method is used to update user email
     */
    private fun updateUserEmail(checkoutId: ID) {

        // Called after a signed-in user's checkout is created. It attaches the stored email to
        // that checkout, and emailUpdateResponse then opens CheckoutActivity. It does nothing
        // while offline.
        if (Utils.checkConnection(this)) {

            val emailId = preference.getUserEmail()
            val queryObject: l1 =
                GraphQLQuery.updateUserEmail(checkoutId, emailId)

            val requestBody1 = queryObject.toString()
            val mimeType = "application/graphql".toMediaTypeOrNull()
            val body1 = requestBody1.toRequestBody(mimeType)

            val apiService =
                RestClient(
                    this, BaseApplication.GRAPH_QL_BASE_URL!!
                ).apiService
            loader.show()
            mViewModel.updateCheckoutEmail(
                apiService, BaseApplication.credential?.storefrontAccessToken!!, body1
            )

        }

    }

    /**
     * Asks the subscription service whether the last web checkout finished. rechargeResponse
     * handles the reply. It does nothing when no subscription key is configured.
     */
    private fun checkCheckoutComplete() {
        mIntegration?.subscriptions?.recharge?.key?.let {
            loader.show()
            mViewModel.getRechargeResponse(rechargeService, it)
        }
    }

    // Adds checked or auto-added gifts that are not in the cart yet and takes unchecked ones out again
    fun addToCartFreeGift(isInCartUpdate: Boolean = false) {
        val removeProductList = ArrayList<CartModel>()
        // Each motivator's gifts are checked in turn, and removals are only collected here and
        // done after the loops.
        for (motivator in freeGiftMotivators) {
            val freeGifts = motivator.freeGifts
            if (freeGifts != null) {
                for (gifts in freeGifts) {
                    // A gift is added when the shopper checked it or the offer adds gifts
                    // automatically, and createFreeGiftArray has not already marked it as in the
                    // cart.
                    if ((gifts.isChecked || motivator.autoAdd || (motivator.freeProductsAddToCart == "all" && gifts.isChecked)) && !gifts.isInCart) {
                        val model = CartModel()
                        model.productTitle = gifts.productTitle
                        model.productImage = gifts.originalSrc
                        model.isFreeGift = true
                        model.freeGiftMainId = motivator.productId?.encodeProductID()
                        // Dummy gifts are stored with an empty variant ID, so they never match an
                        // encoded variant in later lookups.
                        model.proVariantId = if (gifts.isDummy)
                            ""
                        else
                            gifts.variantId?.encodeVariantID() ?: ""
                        // Gifts have a price of "0" and a weight of 0.0 with quantity 1, so they
                        // add nothing to the totals or weight from setUpTotalPrice.
                        model.productPrice = "0"
                        model.proVariantTitle = gifts.variantTitle!!
                        model.productWeight = 0.0
                        model.offerType = motivator.offerType
                        model.productId = gifts.productId?.encodeProductID()
                        model.productQuantity = 1

                        // Cart-total gifts are stored as their own cart rows flagged isFreeGift.
                        // Gifts for any other offer type are nested as JSON inside the freeGift
                        // field of the main product's row.
                        when (motivator.offerType) {
                            "base_on_cart_total" -> {
                                // Skips the insert if a gift row for this product and variant
                                // already exists. Because insertProduct also appends to
                                // cartProductList, a second motivator with the same gift sees the
                                // new row within the same pass.
                                val filteredlIST = cartProductList.filter {
                                    it.productId == gifts.productId?.encodeProductID() && it.proVariantId == gifts.variantId?.encodeVariantID() && it.isFreeGift
                                }

                                if (filteredlIST.isEmpty()) {
                                    insertProduct(model)
                                }
                            }
                            else -> {

                                // Looks for the row of the product the offer belongs to. When that
                                // product is not in the cart, nothing is added.
                                val filteredlIST = cartProductList.filter {
                                    it.productId == motivator.productId?.encodeProductID() && it.proVariantId == motivator.variantId?.encodeVariantID()
                                }

                                if (filteredlIST.isNotEmpty()) {
                                    var freeGiftList = ArrayList<CartModel>()
                                    var isirAdded = true

                                    // Reads the gifts already nested on the main row and leaves
                                    // isirAdded false if the same product and variant is already
                                    // there. This stops duplicates when the method runs again.
                                    if (filteredlIST[0].freeGift != null && filteredlIST[0].freeGift?.isNotEmpty()!!) {
                                        val listType = object : TypeToken<ArrayList<CartModel>>() {}.type
                                        freeGiftList = Gson().fromJson(filteredlIST[0].freeGift!!, listType) as ArrayList<CartModel>

                                        for (fg in freeGiftList) {
                                            if (fg.productId == model.productId && fg.proVariantId == model.proVariantId) {
                                                isirAdded = false
                                            }
                                        }
                                    }

                                    if (isirAdded) {
                                        // Records which main variant the gift belongs to, then
                                        // writes the extended list back as JSON.
                                        model.freeGiftMainVariantId = motivator.variantId?.encodeVariantID()
                                        freeGiftList.add(model)
                                        filteredlIST[0].freeGift = Gson().toJson(freeGiftList)

                                        updateProduct(filteredlIST[0])
                                    }
                                }
                            }
                        }
                    } else if (gifts.isInCart && !gifts.isChecked && !motivator.autoAdd) {
                        // Cart-total gift rows that the shopper unchecked are queued for removal
                        // as whole cart rows.
                        if (motivator.offerType == "base_on_cart_total") {
                            val filteredlIST = cartProductList.filter {
                                it.productId == gifts.productId?.encodeProductID() && it.proVariantId == gifts.variantId?.encodeVariantID() && it.isFreeGift
                            }

                            if (filteredlIST.isNotEmpty()) {
                                removeProductList.add(filteredlIST[0])
                            }
                        } else if (motivator.offerType == "base_on_product") {
                            // For product offers, the unchecked gift is removed from the nested
                            // list and the row is rewritten. For example, [G1, G2] with G1
                            // unchecked becomes [G2]. Offer types other than these two are left as
                            // they are.
                            val filteredlIST = cartProductList.filter {
                                it.productId == motivator.productId?.encodeProductID() && it.proVariantId == motivator.variantId?.encodeVariantID()
                            }

                            if (filteredlIST.isNotEmpty()) {
                                val freeGiftList = ArrayList<CartModel>()

                                if (filteredlIST[0].freeGift != null && filteredlIST[0].freeGift?.isNotEmpty()!!) {
                                    val listType = object : TypeToken<ArrayList<CartModel>>() {}.type
                                    val list = Gson().fromJson(filteredlIST[0].freeGift!!, listType) as ArrayList<CartModel>
                                    freeGiftList.addAll(list)
                                    list.forEach {
                                        if (it.productId == gifts.productId?.encodeProductID() && it.proVariantId == gifts.variantId?.encodeVariantID()) {
                                            freeGiftList.remove(it)
                                        }
                                    }
                                }

                                // When the row had no nested gifts, this writes "[]" back.
                                filteredlIST[0].freeGift = Gson().toJson(freeGiftList)
                                updateProduct(filteredlIST[0])
                            }
                        }
                    }
                }
            }
        }

        // Removals wait until all motivators are processed, so the filters above work on a list
        // that has not changed during the pass.
        removeProductList.forEach { onRemoveProduct(it) }
    }

    // Updates the stored quantity only while the stock allows it, otherwise shows a snackbar
    private fun checkInventoryExists(
        variantId: String?, available: String?, inventoryQuantity: Int, inventoryManagement: String?, position: Int, numberStepper: Int
    ) {

        // Runs on GlobalScope's default dispatcher because the database count and update must not
        // run on the main thread.
        GlobalScope.launch {
            // Stored quantities are counted per variant together with subscription state,
            // properties and property price. Rows that differ in any of these are counted
            // separately.
            val totalCount = database.countQty(variantId, cartProductList[position].productIsSubscribed, cartProductList[position].properties, cartProductList[position].propertiesPrice)

            val finalTotalCount: Int = if (isClickPlusOrMinus) {
                totalCount + 1
            } else {
                totalCount - 1
            }

            // The stock limit applies only when inventory is tracked (management not null, "null"
            // or "Null") and the policy is "deny"; otherwise any quantity is accepted. Example:
            // stock 5, stored count 5, plus tapped gives 6 > 5, and because stock equals count the
            // generic quantity error is shown.
            if (inventoryManagement != null && inventoryManagement != "null" && inventoryManagement != "Null" && available == "deny" && inventoryQuantity < finalTotalCount) {
                if (inventoryQuantity == totalCount) {
                    // Snackbars are posted to the main looper, because this code runs on a
                    // background thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mLanguage?.productQuantityError?.let {
                            Snackbar.make(
                                binding.mainLayout,
                                it,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }, 100)
                } else {
                    // When the counts differ, the message names how many more can fit: stock minus
                    // the variant's stored quantity, for example 5 − 3 = 2.
                    val variantQty = database.getVariantQuantity(variantId, cartProductList[position].productIsSubscribed, cartProductList[position].properties, cartProductList[position].propertiesPrice)
                    val remainingVariantQty = inventoryQuantity - variantQty
                    Handler(Looper.getMainLooper()).postDelayed({
                        Snackbar.make(
                            binding.mainLayout,
                            "You can only add $remainingVariantQty ${cartProductList[position].productTitle} to the cart.",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }, 100)
                }
            } else {
                // Within the limit, numberStepper is stored as the row's new quantity and the same
                // number is reported to the cart perform API.
                database.updateCartItem(variantId, numberStepper, cartProductList[position].productIsSubscribed, cartProductList[position].properties, cartProductList[position].propertiesPrice)
                callCartPerformApi(numberStepper)
            }
        }
    }

    /**
     * When sign-in is required, a signed-out user goes to LoginActivity and a signed-in user gets
     * a Storefront checkout. Otherwise a guest goes straight to CheckoutActivity with the cart
     * note, and a signed-in user gets a Storefront checkout.
     */
    private fun checkoutURL() {
        if (userAccount == "required") {
            if (preference.getAccessToken() == "") {
                Utils.startNewActivity(this, Intent(this, LoginActivity::class.java).putExtra("loginFrom", "cartActivity"))
            } else {
                if (Utils.checkConnection(this))
                    generateCheckOutURL()
                else
                    mLanguage?.noInternetConnection?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
            }
        } else {
            if (preference.getAccessToken() == "") {
                loader.hide()
                startActivity(Intent(this, CheckoutActivity::class.java).putExtra("cartNote", binding.etNotes.text.toString()))
            } else {
                if (Utils.checkConnection(this))
                    generateCheckOutURL()
                else
                    mLanguage?.noInternetConnection?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
            }
        }
    }

    /**
     * Creates the body for the draft order json
     */
    private fun createDraftOrderRequestBody(): DraftOrderRequestBody2 {
        // Builds the draft order payload. Item prices are in hundredths, as Double strings. For
        // example, price "12.50" with quantity 2 gives price 1250.0 and line price 2500.0. A null
        // productPrice throws.
        val map: HashMap<String, Any> = HashMap()
        for (i in 0..cartProductList.size-1) {
            val cartModel = cartProductList[i]
            val originalPrice: Double = (cartModel.productPrice!!.toDouble() * 100)
            val linePrice: Double? =
                (cartModel.productPrice?.toDouble()!! * cartModel.productQuantity * 100)
            val cartItem = CartItem()
            // The id and variantId take the text after the last "/" of the decoded variant ID. The
            // productId and key are taken the same way from the decoded product ID.
            cartItem.id = cartModel.proVariantId.decode().split("/").last()
            cartItem.properties = Gson().fromJson(cartModel.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
            cartItem.properties2 =  Gson().fromJson(cartModel.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
            cartItem.quantity = cartModel.productQuantity.toString()
            cartItem.variantId = cartModel.proVariantId.decode().split("/").last()
            cartItem.title = cartModel.productTitle
            cartItem.price = originalPrice.toString()
            // originalLinePrice is assigned twice. The line total written later is the value sent.
            cartItem.originalLinePrice = originalPrice.toString()
            cartItem.discountedPrice = originalPrice.toString()
            cartItem.linePrice = linePrice.toString()
            cartItem.originalLinePrice = linePrice.toString()
            cartItem.totalDiscount = "0"
            cartItem.taxable = "true"
            cartItem.productId =cartModel.productId?.decode()?.split("/")?.last()
            cartItem.key = cartModel.productId?.decode()?.split("/")?.last()
            cartItem.productHasOnlyDefaultVariant = "false"
            cartItem.giftCard = "false"
            cartItem.finalPrice = originalPrice.toString()
            cartItem.finalLinePrice = linePrice.toString()
            cartItem.productTitle = cartModel.productTitle
            cartItem.variantTitle = cartModel.proVariantTitle
            cartItem.variantOptions = null
            cartItem.optionsWithValues = null
            cartItem.lineLevelTotalDiscount = "0"
            // Items are keyed by their list index as strings: "0", "1", and so on.
            map[i.toString()] = cartItem
        }

        val cartJsonDetails = CartDetails()
        cartJsonDetails.note = binding.etNotes.text.toString()
        // Cart-level totals use originalCartPrice as is, not multiplied by 100. The item count is
        // the number of rows, not the sum of quantities.
        cartJsonDetails.originalTotalPrice = originalCartPrice.toString()
        cartJsonDetails.totalPrice = originalCartPrice.toString()
        cartJsonDetails.totalDiscount = "0"
        cartJsonDetails.totalWeight = "0"
        cartJsonDetails.itemCount = cartProductList.size.toString()
        cartJsonDetails.items = map
        cartJsonDetails.requiresShipping = "true"
        // The currency and money format are sent as the literal "{{amount}}" template.
        cartJsonDetails.currency = "{{amount}}"
        cartJsonDetails.itemsSubtotalPrice = originalCartPrice.toString()

        val cartData = CartData()
        cartData.shopSlug = BaseApplication.STORE_NAME
        cartData.storeId = BaseApplication.DEV_URL
        cartData.moneyFormat = "{{amount}}"
        cartData.cart = cartJsonDetails
        cartData.product = ""
        cartData.productCollections = ""
        cartData.productVariants = ""
        cartData.productId =""
        cartData.customer = ""
        cartData.setProductOption("true")
        cartData.setVolumeDiscount("true")

        val draftOrderRequestBody = DraftOrderRequestBody2()
        draftOrderRequestBody.storeId = BaseApplication.DEV_URL
        // The discount code is whatever is in the discount field at checkout time, even if Apply
        // was never tapped.
        draftOrderRequestBody.discountCode = binding.etDiscount.text.toString()
        draftOrderRequestBody.cartCollections =""
        draftOrderRequestBody.cartJson = cartData
        return draftOrderRequestBody
    }

    /**
     * Builds the free gift motivators from cart total and product based offers
     * and shows the banner only when the cart has items and gifts are available.
     */
    private fun createFreeGiftArray(){
        // Gathers the motivators that currently apply, then expands them into FreeGiftMotivator
        // entries with one FreeGifts item per free variant, marking the gifts already in the cart.
        val tempFreeList = ArrayList<FreeProductMotivator>()
        // A cart-total offer applies when totalPrice is at least its minimumAmount. For example, a
        // minimum of 50 with a total of 49.99 leaves it out.
        val cartTotalBasedMotivatorList = giftMotivator?.filter {
            it.offerType.equals("base_on_cart_total")
        }
        if (cartTotalBasedMotivatorList!=null) {
            for(item in cartTotalBasedMotivatorList){
                if (totalPrice >= item.minimumAmount){
                    tempFreeList.add(item)
                }
            }
        }
        val productBasedMotivatorList = giftMotivator?.filter {
            it.offerType.equals("base_on_product")
        }
        for(item1 in cartProductList){
            try{
                // single throws when no product offer, or more than one, matches the row's decoded
                // product ID. The catch below then skips that row, so a cart item without an offer
                // adds nothing.
                val motivatorToCheck = productBasedMotivatorList?.single {
                    it.mainProduct?.id.equals(item1.productId?.decode()?.split("/")?.last())
                }  ?: continue
                val variant = motivatorToCheck.mainProduct?.variants?: continue
                // Adds a copy of the offer limited to the variant the shopper has, so two variants
                // of the same product in the cart give two entries.
                for (item3 in variant){
                    if (item3.id.equals(item1.proVariantId.decode().split("/").last())) {
                        val product = FreeProductMain()
                        product.id = motivatorToCheck.mainProduct?.id
                        product.image = motivatorToCheck.mainProduct?.image
                        product.title = motivatorToCheck.mainProduct?.title
                        product.handle = motivatorToCheck.mainProduct?.handle
                        product.variants.add(item3)
                        val productMotivator = FreeProductMotivator()
                        productMotivator.mainProduct = product
                        productMotivator.autoAdd = motivatorToCheck.autoAdd
                        productMotivator.offerType = motivatorToCheck.offerType
                        productMotivator.freeProducts = motivatorToCheck.freeProducts
                        productMotivator.minimumChoice = motivatorToCheck.minimumChoice
                        productMotivator.maximumChoice = motivatorToCheck.maximumChoice
                        productMotivator.minimumAmount = motivatorToCheck.minimumAmount
                        productMotivator.freeProductsAddToCart = motivatorToCheck.freeProductsAddToCart
                        tempFreeList.add(productMotivator)
                    }
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }

        }
        // Cleared before rebuilding, so each call replaces the list rather than adding to it.
        freeGiftMotivators.clear()
        for(item2 in tempFreeList){
            val motivator = FreeGiftMotivator()
            motivator.autoAdd = item2.autoAdd
            motivator.offerType = item2.offerType
            motivator.minimumChoice = item2.minimumChoice
            motivator.maximumChoice = item2.maximumChoice
            motivator.minimumAmount = item2.minimumAmount
            motivator.freeProductsAddToCart = item2.freeProductsAddToCart
            if (item2.mainProduct != null){
                motivator.productId = item2.mainProduct?.id
                motivator.handle = item2.mainProduct?.handle
                motivator.productTitle = item2.mainProduct?.title
                motivator.originalSrc = item2.mainProduct?.image?.originalSrc
                // The motivator takes the first variant of its main product. For product offers
                // this is the single variant copied above.
                val variants  = item2.mainProduct?.variants?.size!!
                if (variants > 0){
                    motivator.variantId = item2.mainProduct?.variants!![0].id
                    motivator.variantTitle = item2.mainProduct?.variants!![0].title
                }
            }
            val freeGiftArray = ArrayList<FreeGifts>()
            if (item2.freeProducts != null){
                for(item3 in item2.freeProducts!!){
                    if (item3.variants != null){
                        for (item4 in item3.variants!!){
                            val gifts = FreeGifts()
                            gifts.productId = item3.id
                            gifts.originalSrc = item3.image?.originalSrc
                            gifts.productTitle = item3.title
                            gifts.handle = item3.handle
                            gifts.variantId = item4.id
                            gifts.variantTitle = item4.title
                            gifts.checked = false
                            gifts.inCart = false
                            gifts.dummy = item4.isDummy
                            // For product offers a gift counts as checked and in the cart when the
                            // main row's nested freeGift list holds it. If no main row matches, or
                            // several do, single throws and the gift stays unchecked.
                            if (motivator.offerType == "base_on_product") {
                                try{
                                    val checkCartFreeItem3 = cartProductList.single {
                                        it.productId == motivator.productId?.let { id -> id.encodeProductID() } &&
                                        it.proVariantId == motivator.variantId?.let { id -> id.encodeVariantID() }
                                    }
                                    if(checkCartFreeItem3.freeGift != null){
                                        if(checkCartFreeItem3.freeGift!!.isNotEmpty()){
                                            val listFreeGift =  Gson().fromJson<ArrayList<CartModel>>(checkCartFreeItem3.freeGift!!, object : TypeToken<ArrayList<CartModel>>() {}.type)
                                            for (item5 in listFreeGift){
                                                if (item5.productId == gifts.productId?.let { id -> id.encodeProductID() } &&
                                                    item5.proVariantId == gifts.variantId?.let { id -> id.encodeVariantID() }){
                                                    gifts.checked = true
                                                    gifts.inCart = true
                                                }
                                            }
                                        }
                                    }
                                }catch (ex: Exception){
                                    ex.printStackTrace()
                                }
                            }else if (motivator.offerType == "base_on_cart_total"){
                                try{
                                    val freeGiftList = cartProductList.filterTo(ArrayList()) {
                                        (it.productId == gifts.productId?.let { id -> id.encodeProductID() }) && (it.proVariantId == gifts.variantId?.let { id -> id.encodeVariantID() }) && it.isFreeGift
                                    }
                                    if (freeGiftList.isNotEmpty()){
                                        gifts.checked = true
                                        gifts.inCart = true
                                    }
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                            freeGiftArray.add(gifts)
                        }
                    }
                }
            }
            motivator.freeGifts = freeGiftArray
            // The list is cleared before this loop, so each call rebuilds freeGiftMotivators
            // instead of adding to the ones already there.
            freeGiftMotivators.add(motivator)
        }
        // The gift banner shows only when the cart has rows and at least one motivator applies.
        if (cartProductList.isEmpty() || freeGiftMotivators.isEmpty()){
            binding.ivBanner.beGone()
        }else{
            binding.ivBanner.beVisible()
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(cartItemModel: CartModel): AbandonedCartTagsRequestBody {
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        val tag = AbandonedCartTags()
        tag.source = "sample_mobile_app"
        if (preference.getAccessToken() != "") {
            val id = Utils.convertBase64toID(preference.getUserId())
            tag.userId = id!!
        }
        tag.cartImage = cartItemModel.productImage
        tag.productName = cartItemModel.productTitle
        tag.productId = cartItemModel.productId?.decode()?.split("/")?.last()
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
        // The observer is tied to this activity's lifecycle, and each emission is the whole stored
        // cart.
        database.getAllCartData().observe(this) {
            cartProductList.clear()
            cartProductList.addAll(it)

            // Both flags are recomputed from scratch on every emission, so removing the last such
            // item clears them.
            isSubscribeProductAdded = cartProductList.any { it.productIsSubscribed == true }
            isAnyItemWithPO = cartProductList.any { it.properties != null && it.properties != "" && it.properties != "{}" }

            runOnUiThread {
                // With items: show the list, totals and checkout button, and refresh everything
                // derived from the rows. Empty: show the placeholder and hide the banner and terms
                // box.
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

                    // The order matters: setUpCartData sets originalCartPrice and totalPrice,
                    // which getCartDetails then sends in its request.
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
            // Runs after the block above, so on a non-empty cart it sees the totalPrice set during
            // this emission.
            createFreeGiftArray()

            // The gift sync runs only once, on the first emission. Later changes to gifts go
            // through the dialog callback or removeBaseOnCartProduct.
            if (observerFirstTime) {
                observerFirstTime = false
                addToCartFreeGift(true)
            }
        }
    }

    /**
     * Asks the discount service to price the cart. getCartDetailsResponse carries the reply to
     * onCartPerformSuccesss. The request copies the draft order item layout, with item prices in
     * hundredths.
     */
    private fun getCartDetails() {

        val mRequest = CartDetailsRequestBody()
        val cartItemProperties = HashMap<String, Any>()

        val cartDetail = CartDetails().apply {
            this.note = binding.etNotes.text.toString()
            this.originalTotalPrice = originalCartPrice.toString()
            this.totalPrice = originalCartPrice.toString()
            this.totalDiscount = "0"
            this.totalWeight = "0"
            this.itemCount = cartProductList.size.toString()
            // The empty map is attached now and filled in the loop below. The cart details hold
            // the same map object, so the items are present when the request is sent.
            this.items = cartItemProperties
            this.requiresShipping = "true"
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
            this.setProductOption("true")
            this.setVolumeDiscount("true")
        }

        cartProductList.forEachIndexed { index, cartItemModel ->
            val price = (cartItemModel.productPrice!!.toDouble() * 100)
            // Line total in hundredths. For example, 9.99 × 3 gives 2997.0 (subject to floating
            // point). A null productPrice throws.
            val totalPrice = (cartItemModel.productPrice?.toDouble()!! * cartItemModel.productQuantity) * 100

            val requestItem = CartItem().apply {
                this.id = cartItemModel.proVariantId.decode().split("/").last()
                this.properties = Gson().fromJson<HashMap<String, Any>>(cartItemModel.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                this.quantity = cartItemModel.productQuantity.toString()
                this.variantId = cartItemModel.proVariantId.decode().split("/").last()
                this.title = cartItemModel.productTitle
                this.price = price.toString()
                this.originalLinePrice = price.toString()
                this.discountedPrice = price.toString()
                this.linePrice = totalPrice.toString()
                this.originalLinePrice = totalPrice.toString()
                this.totalDiscount = "0"
                this.taxable = "true"
                this.productId = cartItemModel.productId?.decode()?.split("/")?.last()
                this.key = cartItemModel.productId?.decode()?.split("/")?.last()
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
            cartItemProperties[index.toString()] = requestItem
        }

        // The typed discount code is sent each time, so the Apply button and cart refreshes both
        // re-price with the current code.
        mRequest.data = cartData
        mRequest.storeId = BaseApplication.DEV_URL
        mRequest.discountCode = binding.etDiscount.text.toString()

        if (Utils.checkConnection(this)) {
            // The loader may already be up from another call, so it is shown only when hidden. The
            // response observer hides it.
            if (!loader.isShowing)
                loader.show()

            // The volume discount endpoint is used whenever volume discount is enabled
            when {
                isProductOptionsEnabled && isVolumeDiscountEnabled -> {
                    mViewModel.getCartDetails(RestClient(this, resources.getString(R.string.VD_URL)).apiService, mRequest)
                }
                isVolumeDiscountEnabled -> {
                    mViewModel.getCartDetails(RestClient(this, resources.getString(R.string.VD_URL)).apiService, mRequest)
                }
                isProductOptionsEnabled -> {
                    mViewModel.getCartDetails(RestClient(this, resources.getString(R.string.PO_URL)).apiService, mRequest)
                }
                else -> {
                    loader.hide()
                }
            }
        }
    }

    private fun getIntentData() {
        // Only the abandoned-cart flag is read from the intent. It defaults to false.
        if (null != intent) {
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
        }
    }

    /**
     * The subscriber key comes from the integration settings, and the user fields come from
     * preferences. The experience cache is never bypassed.
     */
    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        val mRequest = LimeSpotUserAuthRequest()
        mRequest.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
        mRequest.userEmailAddress = preference.getUserEmail()
        mRequest.userFirstName = preference.getUserFirstName()
        mRequest.userLastName = preference.getUserLastName()
        mRequest.bypassExperienceCache = false
        return mRequest
    }

    /**
     * Builds "<terms text> <read more>", with the read-more part clickable in the body font
     * colour. It returns null when the section has no terms text.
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
                    TermsSpanClickAction(appSectionData, this)
            )
        }
        return spannableString
    }

    private fun initComponent() {

        // Analytics is set up first, because onResume logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        cart = BaseApplication.cart
        mLanguage = BaseApplication.language
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mIntegration = BaseApplication.integration
        mOrderLimits = BaseApplication.orderLimits
        collectionSetting = BaseApplication.collectionPage

        val appDomain = BaseApplication.appDomain
        // The admin client uses the shop domain plus "/". Without a domain, inventory checks
        // cannot run.
        if (appDomain != null && appDomain.domain != null) {
            val url = appDomain.domain + "/"
            adminService = RestClient(this, url).apiService
        }

        val generalSettings = BaseApplication.generalSetting
        var userAccountSetting = ""
        if (generalSettings != null && generalSettings.item != null) {
            val itemData = generalSettings.item
            val jsonElement = Gson().toJsonTree(itemData)
            // The setting arrives either as a single object or as a list of items
            if (itemData is LinkedTreeMap<*, *>) {
                val item = Gson().fromJson(jsonElement, GeneralSettingsItem::class.java)
                item?.userAccount?.let { userAccountSetting = it.userAccount }
            }
            // In the list form, only the first item whose slug is "user_account" is used.
            if (itemData is ArrayList<*> && itemData.isNotEmpty()) {
                val type: Type = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                val listOfItems: ArrayList<GeneralSettingsItem> = jsonElement.fromJson(type)
                val listOfUserAccount: ArrayList<GeneralSettingsItem> = ArrayList()
                for (item: GeneralSettingsItem in listOfItems) {
                    if (item.slug == "user_account") listOfUserAccount.add(item)
                }
                if (listOfUserAccount.isNotEmpty()) {
                    listOfUserAccount[0].userAccount?.let { userAccountSetting = it.userAccount }
                }
            }
        }

        // Any value other than the three known ones, including an empty setting, becomes
        // "optional".
        userAccount = when (userAccountSetting) {
            "disabled" -> "disabled"
            "required" -> "required"
            "optional" -> "optional"
            else -> "optional"
        }

        // Each feature needs both the plan flag and the integration status. For example, a plan
        // that includes LimeSpot with its status off leaves isLimeSpotEnable false.
        BaseApplication.appPlanFeatures?.let { appPlanFeatures ->
            appPlanFeatures.app?.let {
                if (it.limeSpot) mIntegration?.productRecommendations?.limeSpot?.let { limeSpot -> isLimeSpotEnable = limeSpot.status }
                if (it.productOptions) mIntegration?.salesAndConversion?.productOptions?.let { productOption -> isProductOptionsEnabled = productOption.status }
                if (it.volumeDiscounts) mIntegration?.salesAndConversion?.volumeDiscount?.let { volumeDiscount -> isVolumeDiscountEnabled = volumeDiscount.status }
            }
            // Order limits depend only on the plan settings, not on an integration status.
            appPlanFeatures.settings?.let { isOrderLimitsEnabled = it.orderLimits }
        }

        // A single client for the subscription service, used by checkCheckoutComplete.
        rechargeService = RestClient(this, "https://api.rechargeapps.com/").apiService
    }

    private fun initFontsSizeColor() {

        // Labels, totals and buttons use the subheading font; the editable fields use the body
        // font.
        binding.labelPayableAmount.setTextFontSizeColor(this, subHeadingFont)
        binding.labelDiscount.setTextFontSizeColor(this, subHeadingFont)
        binding.tvDiscount.setTextFontSizeColor(this, subHeadingFont)
        binding.labelTotal.setTextFontSizeColor(this, subHeadingFont)
        binding.tvPayableTotal.setTextFontSizeColor(this, subHeadingFont)
        binding.labelNotes.setTextFontSizeColor(this, subHeadingFont)
        binding.tvTotal.setTextFontSizeColor(this, subHeadingFont)
        binding.cbTerms.setTextFontSizeColor(this, subHeadingFont)
        binding.etDiscount.setTextFontSizeColor(this, bodyFont)
        binding.etNotes.setTextFontSizeColor(this, bodyFont)

        binding.btnCheckout.setButtonFontSize(this, subHeadingFont)
        binding.btnApplyDiscount.setButtonFontSize(this, subHeadingFont)

        // Button colours are applied only when configured. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (mAppButton?.bgColor != null) {
            binding.btnCheckout.setBackgroundColor(Color.parseColor(mAppButton!!.bgColor))
            binding.btnApplyDiscount.setBackgroundColor(Color.parseColor(mAppButton!!.bgColor))
        }

        if (mAppButton?.textColor != null) {
            binding.btnCheckout.setTextColor(Color.parseColor(mAppButton!!.textColor))
            binding.btnApplyDiscount.setTextColor(Color.parseColor(mAppButton!!.textColor))
        }
    }

    private fun initLimeSpotProductAdapter() {
        // Uses the first collection section's data, or a default when the list is empty, to style
        // the recommendation cards.
        val data = if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData()

        limeSpotAdapter = LimeSpotMoreProductAdapter(this, limeSpotDataList, data) {
            // Tapping a recommendation opens product detail with the product ID encoded by
            // encodeProductID.
            startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", it.encodeProductID()))
        }
    }

    private fun initPlaceHolder() {
        if (mAppButton?.bgColor != null) {
            binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(Color.parseColor(mAppButton!!.bgColor))
        }

        if (mAppButton?.textColor != null) {
            binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(Color.parseColor(mAppButton!!.textColor))
        }

        // A configured label wins. Otherwise the fixed English text is set through the extension
        // helpers.
        mLanguage?.continueShoppingButton?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setText(it)
        } ?: binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")

        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(this, subHeadingFont)
        mLanguage?.emptyCartMessage?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        } ?: binding.layoutPlaceHolder.tvPlaceholderMessage.setString("Your cart is empty")

        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_box)
        binding.layoutPlaceHolder.buttonPlaceHolder.setButtonFontSize(this, subHeadingFont)

        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)

        // Returns to the dashboard and closes the activities in this task, so Back does not lead
        // to the empty cart.
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java).putExtra("from", "cartActivity"))
            finishAffinity()
        }
    }

    private fun initViews() {
        // The terms, notes and flash-text settings all come from this section data. A default
        // AppSectionData is used when no cart section exists.
        cartData = if (cart?.isNotEmpty()!!) cart?.get(0)?.data!!
        else AppSectionData()
        if (cartData.isCartNotes) binding.layoutNotes.beVisible()
        else binding.layoutNotes.beGone()

        if (cartData.isTermCondition) {
            binding.cbTerms.beVisible()
            setUpTermsAndConditions(cartData)
        } else binding.cbTerms.beGone()

        // The offer bar shows only when flash text is enabled. Its colours and text are applied
        // whenever they are present.
        if (cartData.isFlashText) binding.cartOfferBar.beVisible()
        else binding.cartOfferBar.beGone()

        //set bg color
        cartData.bgColor?.let {
            binding.viewOfferBar.setBackgroundColor(Color.parseColor(it))
        }
        //set flash text
        cartData.flashText?.let { binding.tvOfferBar.text = it }
        //set flash text color
        cartData.textColor?.let {
            binding.tvOfferBar.setTextColor(Color.parseColor(it))
        }

        //set initial terms and condition
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected()
        binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            BaseApplication.initTerms(isChecked)
        }
        mLanguage?.cartNote?.let { binding.labelNotes.text = it }
        mLanguage?.totalPayable?.let { binding.labelPayableAmount.text = it }
        mLanguage?.discount?.let { binding.labelDiscount.text = it }
        mLanguage?.cartTotal?.let { binding.labelTotal.text = it }
        mLanguage?.checkoutButton?.let { binding.btnCheckout.text = it }
        // Recommendations load only when enabled, starting with authentication and then fetching
        // products.
        if (isLimeSpotEnable) {
            limeSpotDataList.clear()
            initLimeSpotProductAdapter()
            doLimeSpotUserAuthentication()
        }
    }

    private fun insertProduct(cartModel: CartModel) {
        // Appended before the background insert, so filters later in the same pass see the new
        // row. A new single-thread executor is made for each call.
        cartProductList.add(cartModel)
        val database: Executor = Executors.newSingleThreadExecutor()
        database.execute {
            this.database.insertData(cartModel)
        }
    }

    /**
     * Passes when the terms section is off or the box is checked. Otherwise it returns false,
     * showing the warning only when its text is non-empty.
     */
    private fun isTermsAccepted(): Boolean {
        if (cartData.isTermCondition) {
            if (!binding.cbTerms.isChecked) {
                mLanguage?.let {
                    if (it.termsAcceptWarring != null && it.termsAcceptWarring != "") {
                        Snackbar.make(
                            binding.mainLayout,
                            it.termsAcceptWarring!!,
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        return false
                    }
                }
                return false
            }
        }
        return true
    }

    private fun listenToViewModel() {
        // User errors show the first error message. On success, a signed-in user's email is
        // attached first, and a guest goes straight to CheckoutActivity with the checkout ID, note
        // and abandoned-cart flag.
        mViewModel.checkoutGenerateResponse.observe(this) {
            loader.hide()
            if (it != null) {
                if (it.data?.checkoutCreate != null) {
                    if (it.data?.checkoutCreate?.userErrors != null && it.data?.checkoutCreate?.userErrors?.isNotEmpty()!!) {
                        val errors = it.data?.checkoutCreate?.userErrors
                        if (errors != null) {
                            if (errors[0].message != null && errors[0].message != "") {
                                Snackbar.make(binding.mainLayout, errors[0].message!!, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else if (it.data?.checkoutCreate?.checkout != null) {
                        if (it.data?.checkoutCreate?.checkout?.id != null) {
                            if (preference.getAccessToken() != "") {
                                updateUserEmail(
                                    ID(it.data?.checkoutCreate?.checkout?.id.toString())
                                )
                            } else {
                                startActivity(
                                    Intent(this, CheckoutActivity::class.java).putExtra(
                                        "checkoutID", it.data?.checkoutCreate?.checkout?.id.toString()
                                    ).putExtra("cartNote", binding.etNotes.text.toString())
                                        .putExtra("abandonedCart", isAbandonedCart)
                                )
                            }
                        }
                    }
                }
            }
        }

        // The thank-you screen opens only when the checkout has a completedAt time and an external
        // checkout ID.
        mViewModel.rechargeResponse.observe(this) {
            loader.hide()
            if (it != null) {
                if (it.checkout?.completedAt != null) {
                    if (it?.checkout?.externalCheckoutId != null)
                        startActivity(
                            Intent(this, ThankYouActivity::class.java)
                                .putExtra("status", "Success")
                        )
                }
            }
        }

        // This is the second step for signed-in users. Once the email is attached,
        // CheckoutActivity opens with the updated checkout's ID.
        mViewModel.emailUpdateResponse.observe(this) {
            loader.hide()
            if (it != null) {
                if (it.data?.checkoutEmailUpdate != null) {
                    if (it.data?.checkoutEmailUpdate?.userErrors != null && it.data?.checkoutEmailUpdate?.userErrors?.isNotEmpty()!!) {
                        val errors = it.data?.checkoutEmailUpdate?.userErrors
                        if (errors != null) {
                            if (errors[0].message != null && errors[0].message != "") {
                                Snackbar.make(binding.mainLayout, errors[0].message!!, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else if (it.data?.checkoutEmailUpdate?.checkout != null) {
                        if (it.data?.checkoutEmailUpdate?.checkout?.id != null) {
                            startActivity(
                                Intent(this, CheckoutActivity::class.java).putExtra(
                                    "checkoutID", it.data?.checkoutEmailUpdate?.checkout?.id.toString()
                                ).putExtra("cartNote", binding.etNotes.text.toString())
                                    .putExtra("abandonedCart", isAbandonedCart)
                            )
                        }
                    }
                }
            }
        }

        mViewModel.rechargeCheckoutResponse.observe(this) {
            onLoadCheckoutSucess(it)
        }

        mViewModel.getCartDetailsResponse.observe(this) {
            onCartPerformSuccesss(it)
        }

        // A valid draft order URL logs the begin-checkout analytics events, then opens in
        // WebViewActivity. Invalid URLs are ignored after hiding the loader.
        mViewModel.draftOrderResponse.observe(this) { url ->
            loader.hide()
            url?.let {
                if (Utils.isValidUrl(url)) {
                    GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                        BaseApplication.mTracker,
                        firebaseAnalytics, "AnalyticsEventBeginCheckout"
                    )
                    GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                        firebaseAnalytics,
                        cartProductList
                    )
                    startActivity(
                        Intent(this, WebViewActivity::class.java)
                            .putExtra("webUrl", url)
                            .putExtra("title", "Checkout")
                    )
                }
            }
        }

        // Any error hides the loader. A non-empty message is shown in a snackbar.
        mViewModel.errorResponse.observe(this) {
            loader.hide()
            if (it.localizedMessage != null && it.localizedMessage != "") {
                Snackbar.make(binding.mainLayout, it.localizedMessage!!, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun onLoadCheckoutSucess(checkoutModel: CheckoutModel) {
        loader.hide()
        if (checkoutModel.checkout != null && checkoutModel.checkout!!.token != null
            && BaseApplication.appDomain != null && BaseApplication.appDomain!!.domain != null
        ) {
            val webUrl: String = "https://checkout.rechargeapps.com/r/checkout/" + checkoutModel.checkout!!.token + "?myshopify_domain=" + BaseApplication.appDomain!!.domain!!.replace("https://", "")

            this@ShoppingCartActivity.startActivity(Intent(this@ShoppingCartActivity, WebViewActivity::class.java)
                .putExtra("webUrl", webUrl)
                .putExtra("title", "Checkout"))
        }
    }

    private fun onCartPerformSuccesss(cartDetailsResponse: GetCartDetailsResponse?) {
        loader.hide()
        if (cartDetailsResponse != null) {
            // A non-empty discount item list marks the cart as having volume discounts, which
            // onCheckoutClick uses to choose a draft order.
            isAnyItemWithVD =
                cartDetailsResponse.discounts?.cart?.items?.isNotEmpty() ?: false

            // Discount messages are matched to rows by index, so the response lists items in
            // cartProductList order. The adapter is then rebuilt to show them.
            cartDetailsResponse.discounts?.cart?.items?.let { items ->
                items.forEachIndexed { index, discountCartItem ->
                    cartProductList[index].discountMessage = discountCartItem.discountMessage
                }
                setUpCartData()
            }

            // The discount row is hidden first and shown again below only when a positive discount
            // is found.
            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()
            cartDetailsResponse.discounts?.originalPriceTotal?.let { originalPriceTotal ->
                val totalPayableAmount: Double
                if (originalPriceTotal != "") {
                    // Thousands separators are removed before parsing, so "1,250.00" becomes
                    // 1250.0.
                    totalPayableAmount = originalPriceTotal.replace(",", "").toDouble()
                    binding.tvTotal.text = BaseApplication.getFormattedPrice(originalPriceTotal)
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(originalPriceTotal)
                } else {
                    totalPayableAmount = 0.0
                }
                totalDiscount = 0.0

                val discountFromAutomaticDiscount: Double =
                    cartDetailsResponse.discounts?.withDiscount?.replace(",", "")?.toDouble() ?: 0.0

                // The product discount is the original total minus the discounted total, when they
                // differ. For example, original 100, discounted 90 and automatic 10 give a total
                // discount of 20 and a payable amount of 80.
                val discountFromProduct: Double = if(cartDetailsResponse.discounts?.discountedPriceTotal != null && originalPriceTotal != cartDetailsResponse.discounts?.discountedPriceTotal)
                    totalPayableAmount - (cartDetailsResponse.discounts?.discountedPriceTotal?.replace(",", "")?.toDouble() ?: totalPayableAmount) else 0.0

                totalDiscount = discountFromAutomaticDiscount + discountFromProduct
                if(totalDiscount > 0){
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice("${totalPayableAmount - totalDiscount}")

                    binding.tvDiscount.text = BaseApplication.getFormattedPrice( totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    // A discount can change whether cart-total offers apply, so gift rows are
                    // checked again.
                    removeBaseOnCartProduct()

                }
            }
            // Whether the discount entry area shows follows the server's discountShow flag. When
            // discounts are absent, it is left as it was.
            if(cartDetailsResponse.discounts != null){
                if(cartDetailsResponse.discounts!!.discountShow){
                    binding.layoutDiscount.beVisible()
                }else{
                    binding.layoutDiscount.beGone()
                }
            }
        }
    }

    private fun onDecreaseQuantity(position: Int) {
        // Nothing happens at quantity 1. There is no stock check for decreases, and the row is
        // updated in memory first so the adapter shows the new value at once.
        if (cartProductList[position].productQuantity > 1) {
            val finalQty: Int = cartProductList[position].productQuantity - 1
            val item = cartProductList[position]
            item.productQuantity = finalQty
            // The database update and the API report run on a new background executor.
            Executors.newSingleThreadExecutor().execute {
                database.updateCartItem(
                    item.proVariantId,
                    finalQty,
                    item.productIsSubscribed,
                    item.properties,
                    item.propertiesPrice
                )
                callCartPerformApi(finalQty)

            }
            cartAdapter.notifyItemChanged(position)
        }
    }

    private fun onIncreaseQuantity(position: Int) {
        // Increases go through the live inventory check before anything is stored.
        isClickPlusOrMinus = true
        val finalQty: Int = cartProductList[position].productQuantity + 1
        checkVariantsAvailableOrNot(cartProductList[position].proVariantId, position, finalQty)
    }

    private fun onOpenProduct(product: CartModel) {
        startActivity(
            Intent(this@ShoppingCartActivity, ProductDetailActivity::class.java)
                .putExtra("ProductKey", product.productId)
        )
    }

    private fun onProductOptionClick(position: Int) {
        showProductOptionDialog(position)
    }

    /**
     * Builds the subscription checkout body from every row. It runs on each non-empty emission, so
     * checkoutModel is current when the button is tapped.
     */
    private fun prepareCheckoutBody() {
        val items: ArrayList<LineItem> = ArrayList<LineItem>()
        cartProductList.forEach {
            val prod: LineItem = LineItem()
            prod.linePrice =
                if (it.productPrice == null) null else it.productQuantity * (it.productPrice!!.toDouble())
            prod.price = it.productPrice?.toDouble()
            prod.quantity = it.productQuantity
            // The IDs are converted with Utils.convertBase64toID and parsed as Long. A non-numeric
            // result throws NumberFormatException.
            prod.productId = Utils.convertBase64toID(it.productId)?.toLong()
            prod.variantId = Utils.convertBase64toID(it.proVariantId)?.toLong()

            if (it.productIsSubscribed) {
                // The subscription unit text is "<frequency> <unit>"
                val intervals = it.productSubscribeIntervalUnit.split(" ")
                if (intervals.size > 1) {
                    // For example, "2 Months" gives unit "month" (last character dropped,
                    // lowercased) and charge and order frequency 2. A unit string without a space
                    // leaves these fields unset.
                    val oIU = intervals.get(1).dropLast(1)
                    prod.orderIntervalUnit = oIU.lowercase(Locale.getDefault())
                    prod.chargeIntervalFrequency = intervals.get(0).toInt()
                    prod.orderIntervalFrequency = intervals.get(0).toInt()
                }
            }
            items.add(prod)
        }
        checkoutModel = CheckoutRequest(Checkout(items))
    }

    private fun removeBaseOnCartProduct() {
        // Motivators are rebuilt first so the checks below use the current totals and gift states.
        createFreeGiftArray()
        val productsToRemove: ArrayList<CartModel> = ArrayList<CartModel>()
        val productsToAdd: ArrayList<CartModel> = ArrayList<CartModel>()
        val offerBaseOnCartTotalList = ArrayList<FreeGiftMotivator>()
        for(motivator in freeGiftMotivators){
            // Only offers whose type contains "base_on_cart_total" are reconciled here. Product
            // offers are handled in addToCartFreeGift.
            if(motivator.offerType!!.contains("base_on_cart_total")){
                offerBaseOnCartTotalList.add(motivator)
            }
        }
        offerBaseOnCartTotalList.forEach {
            it.freeGifts?.forEach { freeGift ->
                val freeGiftsForSingleMotivator: ArrayList<CartModel> = ArrayList<CartModel>()
                cartProductList.forEach { cartModel ->
                    if (cartModel.productId == freeGift.productId?.let { it1 ->
                            it1.encodeProductID()
                        } &&
                        cartModel.proVariantId == freeGift.variantId?.let { it1 ->
                            it1.encodeVariantID()
                        } &&
                        cartModel.isFreeGift) {
                        freeGiftsForSingleMotivator.add(cartModel)
                    }
                }
                // Below the minimum, every gift row of this offer is queued for removal. At or
                // above it, a missing gift that is checked or auto-added is queued for insertion.
                if (totalPrice < it.minimumAmount) {
                    productsToRemove.addAll(freeGiftsForSingleMotivator)
                } else {
                    if (freeGiftsForSingleMotivator.isEmpty()
                        && (freeGift.isChecked || it.autoAdd || (it.freeProductsAddToCart == "all" && freeGift.isChecked)) &&
                        !freeGift.isInCart
                    ) {
                        val product: CartModel = CartModel()
                        product.productTitle = freeGift.productTitle
                        product.productImage = freeGift.originalSrc
                        product.isFreeGift = true
                        product.freeGiftMainId = it.productId?.let { it1 -> it1.encodeProductID() }
                        product.proVariantId = if (freeGift.isDummy) "" else freeGift.variantId?.let {it.encodeVariantID()} ?: "";

                        product.productPrice = "0"
                        product.proVariantTitle = freeGift.variantTitle!!
                        product.productWeight = 0.0
                        product.offerType = it.offerType
                        product.productId = freeGift.productId?.let { it1 -> it1.encodeProductID() }
                        product.productQuantity = 1
                        productsToAdd.add(product)
                    }
                }
            }
        }
        // Removals are started before insertions. Both run asynchronously.
        for (product in productsToRemove) {
            onRemoveProduct(product, 0)
        }
        for (product in productsToAdd) {
            insertProduct(product)
        }
    }

    private fun setToolbar() {
        // Uses the custom toolbar with a white background and a back arrow that goes back. The
        // title uses the localized cart text, in a fixed dark colour.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // toolbar color
        supportActionBar?.let { it.setBackgroundDrawable(ColorDrawable(Color.WHITE)) }

        // status bar color
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        binding.apply {
            textViewToolBarTitle.beVisible()
            imageViewToolbar.beGone()
            imageLeftMenu.beVisible()
            imageLeftMenu.setImageResource(R.drawable.ic_back)
            imageLeftMenu.setOnClickListener {
                onBackPressed()
            }
            textViewToolBarTitle.setTextFontSizeColor(this@ShoppingCartActivity, subHeadingFont)
            mLanguage?.cartText?.let {
                textViewToolBarTitle.text = it
            }
            textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        }

    }

    private fun setUpCartData() {
        // A new adapter is built on each call, and therefore on each emission, around the shared
        // cartProductList. Row actions are wired to this activity's handlers.
        binding.rvCartList.layoutManager = LinearLayoutManager(this)

        cartAdapter = CartAdapter(
            this,
            cartProductList,
            ::onOpenProduct,
            ::onRemoveProduct,
            ::onIncreaseQuantity,
            ::onDecreaseQuantity,
            ::onProductOptionClick
        )
        binding.rvCartList.adapter = cartAdapter
        // Totals are recomputed every time the list is rebuilt.
        setUpTotalPrice()
    }

    fun setUpLimeSpotProductRecommendations(limeSpotDataList: ArrayList<LimeSpotData>) {
        // Replaces the field and asks the adapter to redraw.
        this.limeSpotDataList = limeSpotDataList
        limeSpotAdapter?.notifyDataSetChanged()
    }

    private fun setUpTermsAndConditions(data: AppSectionData) {
        val readMore = mLanguage?.readMore

        // Empty or missing terms text hides the checkbox. Otherwise it gets the text with its
        // clickable read-more link.
        data.termConditionText?.let {
            if (it != ""){
                val builder = SpannableStringBuilder()
                builder.append(getTermsSpan(data, readMore))
                binding.cbTerms.text = builder
                // LinkMovementMethod is needed for the clickable span to react to taps.
                binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()

            } else {
                binding.cbTerms.beGone()
            }

        }?: run {
            binding.cbTerms.beGone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        // The totals start from zero each time. For example, price 10, property price 2 and
        // quantity 3 add 36. Weight 0.5 with quantity 3 adds 1.5, and null prices or weights add
        // nothing.
        originalCartQuantity = 0
        var productTotalPrice = 0.0
        originalCartWeight = 0.0
        for (cartItem in cartProductList) {
            if (cartItem.productPrice != null) {
                productTotalPrice += cartItem.productPrice!!.toDouble() * cartItem.productQuantity
            }
            if (cartItem.propertiesPrice != null) {
                productTotalPrice += cartItem.propertiesPrice!!.toDouble() * cartItem.productQuantity
            }
            originalCartQuantity += cartItem.productQuantity
            if (cartItem.productWeight != null) {
                originalCartWeight += (cartItem.productWeight!! * cartItem.productQuantity)
            }
        }

        originalCartPrice = productTotalPrice
        binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(productTotalPrice.toString())
        binding.tvTotal.text = BaseApplication.getFormattedPrice(productTotalPrice.toString())
        // totalPrice comes from BaseApplication.getPrice applied to the sum, while the labels use
        // the formatted string.
        totalPrice = BaseApplication.getPrice(productTotalPrice.toString())
        // Gift rows are reconciled on every total change, so crossing a minimum adds or removes
        // cart-total gifts.
        removeBaseOnCartProduct()

    }

    @SuppressLint("SetTextI18n")
    private fun showProductOptionDialog(position: Int) {
        poDialog = Dialog(this@ShoppingCartActivity)
        poDialog?.setCancelable(false)
        poDialog?.setContentView(R.layout.dialog_product_option)
        poDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        poDialog?.window?.setGravity(Gravity.CENTER)
        poDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val rvProperties: RecyclerView = poDialog!!.findViewById<RecyclerView>(R.id.rv_properties)!!
        val optionTitle: TextView = poDialog!!.findViewById<TextView>(R.id.tv_option_title)!!
        val closeButton: ImageView = poDialog!!.findViewById<ImageView>(R.id.iv_close_option)!!

        optionTitle.text = "Product Options"
        optionTitle.setTextFontSizeColor(this, headingFont)

        closeButton.setOnClickListener {
            poDialog?.cancel()
        }

        // The row's properties JSON is shown as one "key:value" line per entry. A null properties
        // string gives null here, and iterating it throws.
        val propertiesObject: Map<String?, Any?> = Gson()
            .fromJson(cartProductList[position].properties, object : TypeToken<HashMap<String?, Any?>?>() {}.type)

        val optionList = ArrayList<String>()
        for ((key, value) in propertiesObject) {
            optionList.add("$key:$value")
        }

        val productPropertiesAdapter = PropertiesAdapter(this, optionList)
        rvProperties.adapter = productPropertiesAdapter
        rvProperties.layoutManager = LinearLayoutManager(this)

        poDialog!!.show()
    }

    fun updateProduct(model: CartModel) {
        // Runs on a new single-thread executor so the write stays off the main thread.
        Executors.newSingleThreadExecutor().execute {
            database.updateCart(model)
        }
    }

    private fun viewClickListeners() {

        // Apply re-prices the cart with the typed code when it is non-empty and the cart has rows.
        // An empty field only moves focus to it.
        binding.btnApplyDiscount.setOnClickListener {
            if (binding.etDiscount.text.toString() != "") {
                if (Utils.checkConnection(this)) {

                    if (cartProductList.isNotEmpty()) getCartDetails()

                } else {
                    mLanguage?.noInternetConnection?.let {
                        Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                binding.etDiscount.requestFocus()
            }
        }

        // Both handlers are in the companion and receive this activity explicitly.
        binding.btnCheckout.setOnClickListener { onCheckoutClick(this, it) }

        binding.ivBanner.setOnClickListener { onGiftClick(this, it) }

    }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityShoppingCartBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The companion's cartActivity points to the latest instance created. It is set before the
		// init steps run.
		cartActivity = this
		// The order matters: configuration and flags, then styling, then views that read cartData,
		// then listeners and observers, and last the cart observer that needs all of these.
		initComponent()
		initFontsSizeColor()
		initViews()
		viewClickListeners()
		initPlaceHolder()
		getIntentData()
		setToolbar()
		listenToViewModel()

		getCartData()
	}

	override fun onResume() {
		super.onResume()
		// The flag is cleared before the status query, so the check runs once per return from the
		// web checkout.
		if (isReturnFromWebCheckout) {
			isReturnFromWebCheckout = false
			checkCheckoutComplete()
		}
		// A view-cart event is logged on every resume, with the rows loaded so far. This list can
		// be empty on the first resume.
		GoogleAnalyticsManager.logAnalyticsViewCartEvent(firebaseAnalytics, cartProductList)
	}

    companion object {
        /**
         * Set in onCreate and left holding the last instance created.
         */
        var cartActivity: ShoppingCartActivity? = null
		/**
		 * Checks terms first, then connectivity, then order limits (when enabled). It then routes:
		 * product-options and volume-discount combinations may place a draft order, subscription
		 * carts use the subscription checkout, and everything else uses checkoutURL.
		 */
		private fun onCheckoutClick(activity: ShoppingCartActivity, view: View) {
			// Check if terms are checked
			if (activity.isTermsAccepted()) {
				// Check if net connection is available or not
				if (!Utils.checkConnection(activity)) {
					activity.mLanguage?.noInternetConnection?.let { msg ->
						Snackbar.make(activity.binding.mainLayout, msg, Snackbar.LENGTH_LONG).show()
					} ?: run {
						Snackbar.make(
							activity.binding.mainLayout,
							"Internet connection is not available",
							Snackbar.LENGTH_LONG
						).show()
					}
					return
				}
				// The cart amount, quantity and weight minimums are each checked in turn. The
				// first one that fails shows its message, if configured, and stops checkout.
				if (activity.isOrderLimitsEnabled) {
					activity.mOrderLimits?.cartLimits?.let { cartLimits ->
						// Check if Minimum Cart amount is greater than current cart products total price then show message.
						if (cartLimits.minimumCartAmount != null) {
							// For example, a minimum of "50" with an originalCartPrice of 42.0
							// blocks checkout with the formatted minimum.
							if (activity.originalCartPrice < cartLimits.minimumCartAmount.toDouble()) {
								activity.mLanguage?.minimumCartAmount?.let { min ->
									if (min != "") {
										val snack = Snackbar.make(
											activity.binding.mainLayout,
											"$min ${BaseApplication.getFormattedPrice(cartLimits.minimumCartAmount)}",
											Snackbar.LENGTH_LONG
										)
										snack.show()
									}
								}
								return
							}
						}
						// Check if Minimum Cart quantity is greater than current cart products total quantity then show message.
						if (cartLimits.minimumCartQuantity != null) {
							if (activity.originalCartQuantity < cartLimits.minimumCartQuantity!!.toInt()) {
								activity.mLanguage?.minimumCartQuantity?.let { min ->
									if (min != "") {
										val snack = Snackbar.make(
											activity.binding.mainLayout,
											"$min ${cartLimits.minimumCartQuantity!!.toInt()}",
											Snackbar.LENGTH_LONG
										)
										snack.show()
									}
								}
								return
							}
						}
						// Check if Minimum Cart weight is greater than current cart products total weight then show message.
						if (cartLimits.minimumCartWeight != null) {
							if (activity.originalCartWeight < cartLimits.minimumCartWeight!!.toDouble()) {
								activity.mLanguage?.minimumCartWeight?.let { min ->
									if (min != "") {
										val snack = Snackbar.make(
											activity.binding.mainLayout,
											"$min ${cartLimits.minimumCartWeight!!.toDouble()} ${BaseApplication.appDomain?.weightUnit}",
											Snackbar.LENGTH_LONG
										)
										snack.show()
									}
								}
								return
							}
						}
					}
					// Check if Minimum Product limits have any values and are greater than cart products then show message.
					if (activity.mOrderLimits != null) {
						// Each product limit compares its minimum with the largest quantity among
						// the rows of that product. For example, a minimum of 3 with rows of
						// quantity 1 and 2 gives a maximum of 2, so checkout is blocked.
						activity.mOrderLimits?.productLimits?.let { list ->
							for (limit in list) {
								val productLimit =
									limit.minimumProductQuantity?.toInt() ?: 0
								val productName = limit.products?.title
								val productId = limit.products?.id?.encode()
								val limitRelatedProduct =
									activity.cartProductList.filter {
										// The limit's product ID is encoded with encode() so it
										// matches the stored productId format.
										it.productId == productId
									}
								if (limitRelatedProduct.isNotEmpty() &&
									productLimit > limitRelatedProduct.map { it.productQuantity }.max()!!
								) {
									activity.mLanguage?.minimumProductQuantity?.let { min ->
										if (min != "") {
											val snack = Snackbar.make(
												activity.binding.mainLayout,
												"$productName. $min $productLimit",
												Snackbar.LENGTH_LONG
											)
											snack.show()
										}
									}
									return
								}
							}
						}
					}
				}
				// Check for any item with a property price
				var foundProductPrice = false
				// Set to true when any row has a property price other than null, empty, "0", "0.0"
				// or "0.00".
				for (item in activity.cartProductList) {
					if (item.propertiesPrice == null || item.propertiesPrice.isNullOrEmpty() || item.propertiesPrice == "" || item.propertiesPrice == "0" || item.propertiesPrice == "0.0" || item.propertiesPrice == "0.00") {
						continue
					}
					foundProductPrice = true
				}
				// With both features, a draft order is placed when an item has options or volume
				// discounts and there is a property price or a positive discount. Otherwise it
				// falls through to checkoutURL.
				if (activity.isProductOptionsEnabled && activity.isVolumeDiscountEnabled) {
					val draftOrderRequestBody = activity.createDraftOrderRequestBody()
					if (activity.isAnyItemWithPO || activity.isAnyItemWithVD) {
						if (foundProductPrice || activity.totalDiscount > 0.0) {
							// Without required sign-in the draft order is placed at once. With it,
							// signed-out users go to LoginActivity first.
							if (activity.userAccount != "required") {
								activity.loader.show()
								activity.mViewModel.createADraftOrder(
									RestClient(
										activity,
										activity.resources.getString(R.string.VD_URL)
									).apiService,
									draftOrderRequestBody
								)
								return
							} else {
								if (activity.preference.getAccessToken() == "") {
									Utils.startNewActivity(
										activity,
										Intent(
											activity,
											LoginActivity::class.java
										).putExtra("loginFrom", "cartActivity")
									)
									return
								} else {
									// Check if net connection is available or not
									if (!Utils.checkConnection(activity)) {
										activity.mLanguage?.noInternetConnection?.let { msg ->
											Snackbar.make(
												activity.binding.mainLayout,
												msg,
												Snackbar.LENGTH_LONG
											).show()
										}
										return
									} else {
										activity.loader.show()
										activity.mViewModel.createADraftOrder(
											RestClient(
												activity,
												activity.resources.getString(R.string.VD_URL)
											).apiService,
											draftOrderRequestBody
										)
										return
									}
								}
							}
						}
					}
					activity.checkoutURL()
				} else if (activity.isVolumeDiscountEnabled) {
					val draftOrderRequestBody = activity.createDraftOrderRequestBody()
					// With only volume discounts, a draft order needs server-side discount lines
					// plus a property price or a positive total discount.
					if (activity.isAnyItemWithVD) {
						if (foundProductPrice || activity.totalDiscount > 0.0) {
							if (activity.userAccount != "required") {
								activity.loader.show()
								activity.mViewModel.createADraftOrder(
									RestClient(
										activity,
										activity.resources.getString(R.string.VD_URL)
									).apiService,
									draftOrderRequestBody
								)
								return
							} else {
								if (activity.preference.getAccessToken() == "") {
									Utils.startNewActivity(
										activity,
										Intent(
											activity,
											LoginActivity::class.java
										).putExtra("loginFrom", "cartActivity")
									)
									return
								} else {
									// Check if net connection is available or not
									if (!Utils.checkConnection(activity)) {
										activity.mLanguage?.noInternetConnection?.let { msg ->
											Snackbar.make(
												activity.binding.mainLayout,
												msg,
												Snackbar.LENGTH_LONG
											).show()
										}
										return
									} else {
										activity.loader.show()
										activity.mViewModel.createADraftOrder(
											RestClient(
												activity,
												activity.resources.getString(R.string.VD_URL)
											).apiService,
											draftOrderRequestBody
										)
										return
									}
								}
							}
						}
					}
					activity.checkoutURL()
				} else if (activity.isProductOptionsEnabled) {
					val draftOrderRequestBody = activity.createDraftOrderRequestBody()
					// With only product options, a draft order needs an item with options that
					// also has a property price.
					if (activity.isAnyItemWithPO && foundProductPrice) {
						if (activity.userAccount != "required") {
							activity.loader.show()
							activity.mViewModel.createADraftOrder(
								RestClient(
									activity,
									activity.resources.getString(R.string.PO_URL)
								).apiService,
								draftOrderRequestBody
							)
						} else {
							if (activity.preference.getAccessToken() == "") {
								Utils.startNewActivity(
									activity,
									Intent(
										activity,
										LoginActivity::class.java
									).putExtra("loginFrom", "cartActivity")
								)
								return
							} else {
								// Check if net connection is available or not
								if (!Utils.checkConnection(activity)) {
									activity.mLanguage?.noInternetConnection?.let { msg ->
										Snackbar.make(
											activity.binding.mainLayout,
											msg,
											Snackbar.LENGTH_LONG
										).show()
									}
									return
								} else {
									activity.loader.show()
									activity.mViewModel.createADraftOrder(
										RestClient(
											activity,
											activity.resources.getString(R.string.PO_URL)
										).apiService,
										draftOrderRequestBody
									)
									return
								}
							}
						}
					} else {
						activity.checkoutURL()
					}
				} else if (activity.isSubscribeProductAdded) {
					// Marks the return so onResume checks completion. The subscription key is
					// required here and must be configured.
					activity.loader.show()
					activity.isReturnFromWebCheckout = true
					activity.mViewModel.doRechargeCheckout(
						RestClient(activity, "https://api.rechargeapps.com/").apiService,
						activity.checkoutModel,
						activity.mIntegration?.subscriptions?.recharge?.key!!
					)
				} else {
					activity.checkoutURL()
				}
			}
		}

		private fun onGiftClick(activity: ShoppingCartActivity, view: View) {
			// The motivators are rebuilt from the current cart before the dialog shows, so it
			// reflects the latest totals and gift states.
			activity.freeGiftMotivators.clear()
			activity.createFreeGiftArray()
			if (activity.freeGiftMotivators.size > 0) {
				// The existing dialog is reused with fresh data. The first tap creates it and
				// attaches the click callback.
				activity.giftDialog.let {
					if (it != null) {
						it.setData(activity.freeGiftMotivators)
						it.openDialog()
					} else {
						activity.giftDialog = GiftCartDialog(activity)
						activity.giftDialog?.setData(activity.freeGiftMotivators)
						activity.giftDialog?.setClick(GiftDialogClickCallback(activity))
						activity.giftDialog?.openDialog()
					}
                }
			} else {
				"No free gift found for available cart items!".showToast(activity)
			}
		}
    }

}
