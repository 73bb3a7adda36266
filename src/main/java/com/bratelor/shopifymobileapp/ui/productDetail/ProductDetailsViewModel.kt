/*
 * Holds the product detail screen's state as LiveData pairs: a mutable field that the package's
 * callback classes post to, and a read-only view for the screen. Most fetches launch on
 * viewModelScope with Dispatchers.IO and hand the repository a callback built around this
 * ViewModel. That callback posts a success with postValue and sends a failure either to
 * errorResponse or to the log. The cart add and the LimeSpot recommendation calls instead run on a
 * fresh CoroutineScope, so clearing the ViewModel does not cancel them. The class also builds
 * dialogs and bottom sheets from a passed context. It validates custom product options into the
 * activity's propertiesPrice, propertiesMap and poErrors, which getPOData resets before each pass.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.isEmailValid
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.rxBus.Event
import com.bratelor.shopifymobileapp.commons.rxBus.EventBus
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.local.ProductOptionSection
import com.bratelor.shopifymobileapp.repository.models.requestBody.HulkReviewCreateRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.ExtraField
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeCustomFormQuestionResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewsCount
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOAuthResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.apiCall
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.UpSellCrossSellAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Each review provider has its own injected repository, while Shopify calls, options,
 * subscriptions and volume discounts all go through shopifyRepository.
 */
class ProductDetailsViewModel(
    private val shopifyRepository: ShopifyRepository,
    private val yotPoRepository: YotPoRepository,
    private val judgeMeRepository: JudgeMeRepository,
    private val stampedIORepository: StampedIORepository,
    private val hulkAppsRepository: HulkAppsRepository
) : ViewModel() {

    /**
     * Shared failure channel: observer classes post an Exception wrapping the Resource message
     * here. Fields marked internal are written from those classes in the same module, while each
     * getter exposes only the read-only LiveData.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    internal val _ratingResponse = MutableLiveData<String>()
    val ratingResponse: LiveData<String> get() = _ratingResponse

    /**
     * Filled by ProductDetailsResponseObserver. Because postValue hands the value to the main
     * thread, two posts made before it runs deliver only the later one to observers.
     */
    internal val _productDetailsResponse = MutableLiveData<ShopifyProductDetailsResponse>()
    val productDetailsResponse: LiveData<ShopifyProductDetailsResponse> get() =
        _productDetailsResponse

    //for notify me success response
    internal val _notifyMeResponse = MutableLiveData<NotifyMeResponse>()
    val notifyMeResponse: LiveData<NotifyMeResponse> get() = _notifyMeResponse

    /**
     * Product-level and variant-level subscription metafields arrive on separate LiveData, so a
     * variant lookup does not overwrite the product result.
     */
    internal val _productMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    val productMetaFieldsResponse: LiveData<MetaFieldsResponse> get() = _productMetaFieldsResponse

    internal val _productVariantMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    val productVariantMetaFieldsResponse: LiveData<MetaFieldsResponse> get() =
        _productVariantMetaFieldsResponse

    /**
     * Review data is kept per provider, and each LiveData is filled by its own callback when the
     * matching get call succeeds.
     */
    internal val _getYotPoReviews = MutableLiveData<YotPoReviewForProductModel>()
    val getYotPoReviews: LiveData<YotPoReviewForProductModel> get() = _getYotPoReviews

    internal val _getJudgeMeIdResponse = MutableLiveData<JudgeMeProductIdResponse>()
    val getJudgeMeIdResponse: LiveData<JudgeMeProductIdResponse> get() = _getJudgeMeIdResponse

    internal val _getJudgeMeReviewsResponse = MutableLiveData<JudgeMeReviewModel>()
    val getJudgeMeReviewsResponse: LiveData<JudgeMeReviewModel> get() = _getJudgeMeReviewsResponse

    internal val _judgeMeReviewsCount = MutableLiveData<JudgeMeReviewsCount>()
    val judgeMeReviewsCount: LiveData<JudgeMeReviewsCount> get() = _judgeMeReviewsCount

    private val _stampedIOAuthResponse = MutableLiveData<StampedIOAuthResponse>()
    val stampedIOAuthResponse: LiveData<StampedIOAuthResponse> get() = _stampedIOAuthResponse

    internal val _stampedIOProductReviews = MutableLiveData<StampedIOReviewResponse>()
    val stampedIOProductReviews: LiveData<StampedIOReviewResponse> get() =
        _stampedIOProductReviews

    internal val _hulkAppsReviewsResponse = MutableLiveData<HulkReviewResponse>()
    val hulkAppsReviewsResponse: LiveData<HulkReviewResponse> get() =
        _hulkAppsReviewsResponse

    internal val _productOptionResponse = MutableLiveData<ProductOptionResponseModel>()
    val productOptionResponse: LiveData<ProductOptionResponseModel> = _productOptionResponse

    internal val _volumeDiscountInfo = MutableLiveData<VolumeDiscountInfo>()
    val volumeDiscountInfo: LiveData<VolumeDiscountInfo> get() =
        _volumeDiscountInfo

    internal val _hulkAppsReviewsSettingsResponse = MutableLiveData<HulkAppsReviewsSettingsResponse>()
    val hulkAppsReviewsCustomFieldResponse: LiveData<HulkAppsReviewsSettingsResponse> get() =
        _hulkAppsReviewsSettingsResponse

    private val _judgeMeCustomFormQuestionResponse =
        MutableLiveData<JudgeMeCustomFormQuestionResponse>()
    val judgeMeCustomFormQuestionResponse: LiveData<JudgeMeCustomFormQuestionResponse> get() =
        _judgeMeCustomFormQuestionResponse

    /**
     * LimeSpot recommendation results hold the raw Retrofit Response. They are private and are
     * handed to apiCall together with the response inside getLimeSpotProductsCoroutine.
     */
    private val _boughtTogetherProduct = MutableLiveData<Response<*>>()
    val boughtTogetherProduct: LiveData<Response<*>> get() =
        _boughtTogetherProduct

    private val _relatedProduct = MutableLiveData<Response<*>>()
    val relatedProduct: LiveData<Response<*>> get() =
        _relatedProduct

    private val _crossSellProduct = MutableLiveData<Response<*>>()
    val crossSellProduct: LiveData<Response<*>> get() =
        _crossSellProduct

    private val _newArrivalsProduct = MutableLiveData<Response<*>>()
    val newArrivalsProduct: LiveData<Response<*>> get() =
        _newArrivalsProduct

    private val _poSectionData = MutableLiveData<ProductOptionSection>()
    val poSectionData: LiveData<ProductOptionSection> get() =
        _poSectionData

    /**
     * API call to get notified when product is available
     */
    fun callNotifyMe(
        service: RestInterface,
        data: NotifyMe
    ) {
        // The repository call runs on viewModelScope with Dispatchers.IO, so it is cancelled when
        // the ViewModel is cleared. The handler receives this ViewModel so it can post the
        // outcome.
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.callNotifyMe(service, data, NotifyMeResponseHandler(this@ProductDetailsViewModel))
        }
    }

    /**
     * API call for get product details
     */
    fun getProductDetails(
        service: RestInterface,
        token: String,
        query: RequestBody
    ) {
        // The result arrives in ProductDetailsResponseObserver, which fills productDetailsResponse
        // or errorResponse.
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.getProductDetails(
                service,
                token,
                query,
                ProductDetailsResponseObserver(this@ProductDetailsViewModel))
        }
    }

    /**
     * Call to get product options
     */
    fun getProductOptions(
        service: RestInterface,
        storeId: String,
        productId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The options model reaches productOptionResponse through
            // ProductOptionsResponseObserver. A failure goes to errorResponse like the details
            // call.
            shopifyRepository.getProductOptions(
                service, storeId, productId,
                ProductOptionsResponseObserver(this@ProductDetailsViewModel))
        }
    }

    /**
     * Adds the cross-sell product to the cart in the background when the device is online
     */
    internal fun crossSellProductAddToCart(
        mContext: ProductDetailActivity,
        mLoader: ProgressUtil,
        bridge: MediaType?,
        crossSellProductData: ShopifyProductNode?,
        shopifyDomain: String?,
        cartId: String?
    ) {
        // Both values must be present and the device online. Otherwise the call returns without
        // showing the loader or touching the cart.
        if (shopifyDomain != null && cartId != null) {
            if (Utils.checkConnection(mContext)) {
                // The loader is shown on the calling thread before the work moves to IO, and it is
                // passed to the task along with the other inputs.
                mLoader.show()
                // This is a new CoroutineScope rather than viewModelScope, so leaving the screen
                // does not cancel an add that is already under way.
                CoroutineScope(Dispatchers.IO).launch {
                    CrossSellProductAddToCartTask(
                        shopifyDomain, bridge, mContext, cartId,
                        crossSellProductData, mLoader
                    ).invokeSuspend()
                }
            }
        }
    }

    fun getSubscriptionProduct(
        service: RestInterface,
        productId: String,
        token: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result lands in productMetaFieldsResponse through SubscriptionProductObserver.
            // Failures are only printed, so the screen gets no error event.
            shopifyRepository.isSubscriptionProduct(
                service,
                token,
                productId,
                SubscriptionProductObserver(this@ProductDetailsViewModel))
        }
    }

    fun getSubscriptionVariantOfProduct(
        service: RestInterface,
        productId: String,
        variantId: String,
        token: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Variant-level counterpart whose result goes to productVariantMetaFieldsResponse,
            // kept apart from the product-level answer.
            shopifyRepository.getSubscriptionVariantOfProduct(
                service,
                token,
                productId,
                variantId,
                SubscriptionVariantObserver(this@ProductDetailsViewModel))
        }
    }

    fun getYotPoReviewsOfAProduct(
        service: RestInterface,
        apiKey: String,
        productId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Success fills getYotPoReviews. A failure is only logged by YotPoReviewsObserver and
            // never reaches errorResponse.
            yotPoRepository.getYotPoReviewsOfAProduct(
                service, apiKey, productId,
                YotPoReviewsObserver(this@ProductDetailsViewModel))
        }
    }

    fun createYotPoReview(
        service: RestInterface,
        body: YotPoCreateReviewRequestBody
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            yotPoRepository.createYotPoReview(
                service, body,
                CreateYotPoReviewHandler(this@ProductDetailsViewModel))
        }
    }

    fun createAJudgeMeReview(
        service: RestInterface,
        request: JudgeMeCreateReviewRequestBody
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            judgeMeRepository.createAJudgeMeReview(
                service, request,
                CreateJudgeMeReviewHandler(this@ProductDetailsViewModel))
        }
    }

    fun getJudgeMeProductId(
        service: RestInterface,
        shopDomain: String,
        handle: String,
        apiToken: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The JudgeMe product is looked up by shop domain and product handle rather than by
            // the Shopify id.
            judgeMeRepository.getJudgeMeProductId(
                service, shopDomain, handle, apiToken,
                JudgeMeProductIdHandler(this@ProductDetailsViewModel))
        }
    }

    fun getJudgeMeProductReviews(
        service: RestInterface,
        shopDomain: String,
        perPage: String,
        page: String,
        apiToken: String,
        productId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            judgeMeRepository.getJudgeMeProductReviews(
                service, shopDomain, page, perPage, apiToken, productId,
                JudgeMeProductReviewsHandler(this@ProductDetailsViewModel))
        }
    }

    fun getJudgeMeProductReviewsCount(
        service: RestInterface,
        shopDomain: String,
        apiToken: String,
        productId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            judgeMeRepository.getJudgeMeProductReviewsCount(
                service, shopDomain, apiToken, productId,
                JudgeMeProductReviewsCountHandler(this@ProductDetailsViewModel))
        }
    }

    /**
     * Get stamped IO reviews of a product
     */
    fun getStampedIoReviews(
        service: RestInterface,
        token: String,
        stampedIOId: String,
        productId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Success fills stampedIOProductReviews. Failures are only logged, so the screen keeps
            // whatever reviews it last received.
            stampedIORepository.getStampedIoReviews(
                service, token, stampedIOId, productId,
                StampedIoReviewsObserver(this@ProductDetailsViewModel))
        }
    }

    /**
     * Create stamped Io reviews for a product
     */
    fun createStampedIoReview(
        service: RestInterface,
        apiKeyPrivate: String,
        stampedIOId: String,
        productId: String,
        author: String,
        email: String,
        rating: String,
        title: String,
        message: String,
        productTitle: String,
        productImage: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every review field, the rating included, is passed as a plain string; this class
            // performs no range or format check on them.
            stampedIORepository.createStampedIoReview(
                service,
                apiKeyPrivate,
                stampedIOId,
                productId,
                author,
                email,
                rating,
                title,
                message,
                productTitle, productImage,
                CreateStampedIoReviewHandler(this@ProductDetailsViewModel))
        }
    }

    /**
     * Get Hulk apps product reviews
     */
    fun getHulkAppsReviews(
        service: RestInterface,
        shopId: String,
        productId: String,
        page: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The page number is passed through as given; the ViewModel keeps no paging state of
            // its own.
            hulkAppsRepository.getHulkAppsReviews(
                service, shopId, productId, page,
                HulkAppsReviewsHandler(this@ProductDetailsViewModel))
        }
    }

    fun createHulkAppsReview(
        service: RestInterface,
        shopId: String,
        request: HulkReviewCreateRequestBody
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.createHulkAppsReview(
                service, shopId, request,
                CreateHulkAppsReviewHandler(this@ProductDetailsViewModel))
        }
    }

    /**
     * Get Hulk apps review custom fields
     */
    fun getHulkAppsReviewCustomFields(
        service: RestInterface,
        shopId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.getHulkAppsReviewCustomFields(
                service, shopId,
                HulkAppsReviewCustomFieldsHandler(this@ProductDetailsViewModel))
        }
    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    fun launchDescriptionBottomSheet(
        title: String,
        description: String?, context: Context, fontStyle: AppTypographyContent?
    ) {
        // Builds a plain Dialog sized to fill the window with a transparent background. No
        // ViewModel state is read or written here.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.bottom_sheet_product_description)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // set gravity based on requirements
        dialog.window?.setGravity(Gravity.CENTER)
        // dialog will consume back press
        dialog.setCancelable(true)
        // The !! assertions assume bottom_sheet_product_description contains these ids; a missing
        // view throws while the dialog is being built.
        val sheetTitle: TextView = dialog.findViewById<TextView>(R.id.tv_sheet_title)!!
        val mWebView: WebView = dialog.findViewById<WebView>(R.id.web_description)!!
        // show the data in the bottom sheet
        sheetTitle.text = title
        setTextFontSizeColor(sheetTitle, context, fontStyle)
        //Show Text Description
        mWebView.webViewClient = WebViewClient()
        mWebView.settings.javaScriptEnabled = true
        // The description is inserted as HTML inside a div within a body with margin 10, so any
        // markup in it is rendered rather than shown as text.
        mWebView.loadDataWithBaseURL(
            "",
            "<body style=\"margin: 10; padding: 0\"><div>$description</div></body>",
            "text/html", "utf-8", null
        )
        val cancelBtn = dialog.findViewById<ImageView>(R.id.iv_close)!!
        cancelBtn.setOnClickListener { dialog.dismiss() }
        // The animation style is set before show so that it applies to the opening of this dialog.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.show()
    }

    /**
     * Load LimeSpot recommendations for the product in the background
     */
    fun getLimeSpotProducts(
        contextId: String, context: Context, productDetailNode: ShopifyProductNode?,
        list: ArrayList<String>
    ) {
        // The language is read once here and passed along, so the recommendation loop uses the
        // value that was current when the call was made.
        val providerLanguageCode = BaseApplication.language
        // A separate RestClient targets the LimeSpot personalizer host, apart from the service
        // passed to the other fetches.
        val retrofitClient: RestClient = RestClient(context, "https://personalizer.io/v1/")
        val apiServiceInterface = retrofitClient.apiService
        // Launched outside viewModelScope, so the requests keep running after the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            getLimeSpotProductsCoroutine(
                list, providerLanguageCode,
                apiServiceInterface, contextId, productDetailNode,
                context
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun launchUpSellCrossSellBottomSheet(
        context: ProductDetailActivity,
        fontStyle: AppTypographyContent?,
        mLoader: ProgressUtil,
        mainBridge: MediaType?,
        productDetailsData: ShopifyProductNode?,
        appSectionList: ArrayList<AppSection>?,
        crossUpSellProductList: ArrayList<UpSellCrossSellProducts>?
    ) {
        // Nothing is shown when the product list is null or empty.
        if (!crossUpSellProductList.isNullOrEmpty()) {
            val dialog = BottomSheetDialog(context)
            val bottomSheetVersion: String?
            val language = BaseApplication.language
            val bottomSheetView: View =
                context.layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val sheetTitle: TextView = bottomSheetView.findViewById<TextView>(R.id.tv_sheet_title)!!
            setTextFontSizeColor(sheetTitle, context, fontStyle)
            // The title comes from the app language's up-sell message, with a fixed English
            // fallback when that message is null or empty.
            bottomSheetVersion = language?.upSellCrossSellMessage
            // show the data in the bottom sheet
            sheetTitle.text = if (bottomSheetVersion.isNullOrEmpty()) {
                "You may also like this"
            } else {
                bottomSheetVersion
            }
            val cancelBtn = bottomSheetView.findViewById<ImageView>(R.id.iv_close)!!
            cancelBtn.beVisible()
            cancelBtn.setOnClickListener { dialog.dismiss() }
            val crossUpSellRecyclerView: RecyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
            val upSellCrossSellSectionData: AppSectionData = if (
                appSectionList?.isNotEmpty() == true
            ) {
                // Only the first AppSection is used, and its data is asserted non-null. A null or
                // empty section list falls back to a default AppSectionData.
                appSectionList[0].data!!
            } else {
                AppSectionData()
            }
            // These two values from the section data are passed to the adapter to control how
            // product images are shown.
            val productImageLoadType = upSellCrossSellSectionData.imageViewType
            val productImageType = upSellCrossSellSectionData.productImageType

            val upSellCrossSellAdapter = UpSellCrossSellAdapter(
                context,
                crossUpSellProductList,
                productImageLoadType,
                productImageType,
                { shopifyDomain, cartId ->
                    dialog.dismiss()
                    // The sheet is dismissed before the add. The node passed along is
                    // productDetailsData, the current product, together with the domain and cart
                    // id supplied by the adapter.
                    crossSellProductAddToCart(
                        context, mLoader, mainBridge, productDetailsData, shopifyDomain, cartId
                    )
                },
                { dialog.dismiss() }
            )
            crossUpSellRecyclerView.adapter = upSellCrossSellAdapter
            // Items scroll horizontally.
            crossUpSellRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            dialog.setContentView(bottomSheetView)
            dialog.show()
        }
    }

    /**
     * Reopen the product screen for the product of an incoming product event
     */
    @SuppressLint("CheckResult")
    fun listenNotificationEvent(activity: Activity) {
        // Every ProductEvent on the bus reloads this screen for that product id while the device
        // is online. Events that arrive while offline are dropped.
        EventBus.eventListen(Event.ProductEvent::class.java).subscribe { productEvent ->
            if(Utils.checkConnection(activity)) {
                // The activity's own intent is reused, so its other extras carry into the restart
                // and only ProductKey changes.
                val intent = activity.intent
                activity.intent.removeExtra("ProductKey")
                intent.putExtra("ProductKey", productEvent.productId)
                // Transitions are zeroed on both sides of finish and the intent is flagged
                // no-animation, so the restart looks like an in-place content change.
                activity.overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.finish()
                activity.overridePendingTransition(0, 0)
                activity.startActivity(intent)
            }
        }
    }

    /** Call to get volume discount info */
    fun getVolumeDiscountInfo(service: RestInterface, storeId: String, productId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Success fills volumeDiscountInfo; a failure posts to errorResponse.
            shopifyRepository.getVolumeDiscountInfo(
                service, storeId, productId, VolumeDiscountInfoObserver(this@ProductDetailsViewModel))
        }
    }

    /**
     * Validates every product option and rebuilds the activity's line-item properties. It returns
     * true when at least one option failed, with the messages left in context.poErrors.
     */
    fun getPOData(context: ProductDetailActivity, productOptionList: ArrayList<ProductOption>): Boolean {
        var hasError = false
        // Resetting the price total, the property map and the error list first means repeated
        // calls never accumulate stale values.
        context.propertiesPrice = 0.0
        context.propertiesMap.clear()
        context.poErrors.clear()

        for (productOption in productOptionList) {
            // Every option is checked even after an error, so all messages are collected in one
            // pass. An exception from one option, such as a price or minimum that cannot be parsed
            // as a number, is printed, and that option counts as error-free.
            try {
                if (processProductOption(context, productOption)) {
                    hasError = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        Log.e("propertiesMap", "propertiesMap:    ${context.propertiesMap}" )
        return hasError
    }

    /**
     * Process product option and return true if error occur
     */
    private fun processProductOption(context: ProductDetailActivity, productOption: ProductOption): Boolean {
        // Returns true only when it added a message to poErrors. As side effects it may add to
        // context.propertiesPrice and set one propertiesMap entry keyed by optionName. Limit
        // settings such as a minimum selection apply only when isLimit is set.
        val extraFields: ExtraField? = if (productOption.isLimit) productOption.extraField else null
        val optionName = productOption.optionName
        val optionRequired = productOption.isRequired
        val optionCountryCode = productOption.countryCode
        val textboxValue = productOption.text ?: ""
        val proPOError = context.poErrors
        // An option with no type is skipped with no error and no property.
        val optionType = productOption.optionType ?: return false
        val productOptionResults = productOption.valuesJson.orEmpty()

        // Every non-empty price passed here is added to propertiesPrice, even when the caller
        // keeps only one label. For example, "5" adds 5.0 and returns the formatted price wrapped
        // in square brackets.
        fun getPrice(value: String?): String {
            if (value.isNullOrEmpty()) return ""
            val priceLabel = "[${BaseApplication.getFormattedPrice(value)}]"
            context.propertiesPrice += value.toDouble()
            return priceLabel
        }

        // Text-style options take their price from the first entry of valuesJson. For example,
        // text "Hi" with price "5" becomes "Hi" followed by the bracketed formatted 5, while a
        // missing price leaves just "Hi".
        fun addProperty(value: String) {
            val priceLabel = getPrice(productOptionResults.firstOrNull()?.optionPrice)
            context.propertiesMap[optionName] = if (priceLabel.isNullOrEmpty()) value else "$value $priceLabel"
        }

        // Example: "Red (+$2)" becomes "Red [ $2 ]".
        fun formatLabel(label: String): String {
            return label.replace("(", "[ ").replace(")", " ]").replace("+", "")
        }

        when (optionType) {
            /**
             * Textbox Type Option
             * Text area, Text box, Email, Phone Number, Number field, Date picker, File upload
             */
            "textarea", "textbox", "number_field", "email", "date_picker", "file_upload", "phone_number" -> {
                // Phone numbers are stored with the country code prepended directly, with no
                // separator.
                val value = if (optionType == "phone_number") "$optionCountryCode$textboxValue" else textboxValue

                // Date picker and file upload have their own placeholder for "nothing entered"
                val isInvalid = when (optionType) {
                    "date_picker" -> value == "mm/dd/yyyy"
                    "file_upload" -> value == context.resources.getString(R.string.no_file_chosen)
                    else -> value.isEmpty()
                }

                // An empty or placeholder entry is an error only for required options. Optional
                // ones are skipped and add no property.
                if (isInvalid) {
                    if (optionRequired) {
                        proPOError.add("$optionName is required")
                        return true
                    }
                    return false
                }

                // Format checks run only after the value is known to be present and not a
                // placeholder.
                if (optionType == "email" && !value.isEmailValid()) {
                    proPOError.add("Email is not valid")
                    return true
                }

                if (optionType == "date_picker" && !Utils.isDateValid("MM/dd/yyyy", value)) {
                    proPOError.add("Date is not in valid format")
                    return true
                }

                // Only values that passed every check reach the property map.
                addProperty(value)
            }

            /**
             * Selection Type Option
             * Swatches, Drop down, Radio button, Checkbox
             */
            "swatch", "dropdown", "radiobutton", "checkbox", "swatch_multiple", "dropdown_multiple" -> {
                // Both lists are mapped from the same selected entries, so selectedValueList and
                // selectedPriceList stay index-aligned for the checkbox labelling below.
                val selectedProducts = productOptionResults.filter { it.isSelected }
                val selectedValueList = selectedProducts.map { it.optionVal }
                val selectedPriceList = selectedProducts.map { it.optionPrice }

                if (selectedValueList.isEmpty()) {
                    if (optionRequired) {
                        proPOError.add("$optionName is required")
                        return true
                    }
                    return false
                }

                // Only multi-selection options honour a minimum selection
                val isSwatchLimiter = if (
                    optionType == "checkbox" || optionType == "swatch_multiple" || optionType == "dropdown_multiple"
                ) extraFields else null
                // The minimum applies only to required checkbox or multi-select options that have
                // isLimit on. For example, minimumSelection "2" with one value selected adds
                // "Choose atleast 2 values in" plus the option name, and the option fails.
                if (optionRequired && isSwatchLimiter != null) {
                    val minSelection = isSwatchLimiter.minimumSelection
                    if (!minSelection.isNullOrEmpty()) {
                        val minCount = minSelection!!.toInt()
                        if (selectedValueList.size < minCount) {
                            proPOError.add("Choose atleast $minCount values in $optionName")
                            return true
                        }
                    }
                }

                // Each checked value carries its own price label. For example, A priced "2" and B
                // unpriced give "A" with the bracketed formatted 2, then ", B", and 2.0 is added
                // to propertiesPrice.
                if (optionType == "checkbox") {
                    // Every checked value carries its own price label
                    val checkedValueList = selectedValueList.toMutableList()
                    selectedPriceList.forEachIndexed { index, price ->
                        val priceLabel = getPrice(price)
                        if (priceLabel.isNotEmpty()) {
                            checkedValueList[index] = "${checkedValueList[index]} $priceLabel"
                        }
                    }
                    context.propertiesMap[optionName] = checkedValueList.joinToString()
                    return false
                }

                var priceLabel = ""
                for (prices in selectedPriceList) {
                    // Every selected price is added to the total, but only the last non-empty
                    // label is kept. Prices "2", "" and "3" add 5.0 to propertiesPrice, and the
                    // label shows 3.
                    priceLabel = getPrice(prices).ifEmpty { priceLabel }
                }

                // Define property value based on option type
                val propertyValue = when (optionType) {
                    "radiobutton" -> selectedProducts[0].selectedValueName?.let { formatLabel(it) } ?: return false
                    "dropdown" -> {
                        // This option name is matched literally, and its label is built from the
                        // option's text rather than from the selected values.
                        if (optionName == "Dropdown with one time charge") formatLabel(textboxValue)
                        else selectedValueList.joinToString()
                    }
                    else -> selectedValueList.joinToString()
                }

                // A radio button without a selectedValueName returns before reaching this line.
                // The prices already added stay in propertiesPrice, but no map entry is set.
                context.propertiesMap[optionName] =
                    if (priceLabel.isNotEmpty()) "$propertyValue $priceLabel" else propertyValue
            }

            // Handle unknown or unsupported types
            else -> {
                // No action required
            }
        }

        return false
    }

    /**
     * Walks the requested section names in order. For each name equal to one of the app language's
     * section names, it awaits one LimeSpot request and passes the Response with its LiveData to
     * apiCall. Names that match no section are skipped, as is every name when the language is
     * null; a repeated name repeats its request.
     */
    private suspend fun getLimeSpotProductsCoroutine(
        list: ArrayList<String>?, mLanguage: AppLanguage?,
        limeSpotService: RestInterface,
        contextId: String,
        productData: ShopifyProductNode?,
        context: Context
    ) {
        // A null or empty list makes no requests.
        if (list.isNullOrEmpty()) return
        list.forEach {
            // Branches are tested top to bottom, so if two of the language's section names are
            // equal, only the first branch's request runs.
            when (it) {
                mLanguage?.boughtTogetherProduct -> {
                    // productData and its id must be non-null here, or the !! throws. The number after
                    // the last "/" of the decoded id is sent.
                    val crossSellResponse = limeSpotService.getBoughtTogetherProduct(
                        contextId = contextId,
                        userId = productData?.id?.decode()?.split("/")?.last()!!,
                        numberOfRecommendations = 6,
                        fields = "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                    apiCall(crossSellResponse, context, _boughtTogetherProduct)
                }
                // Uses the same id extraction as the bought-together branch, passed positionally
                // as the second argument.
                mLanguage?.relatedProduct -> {
                    val crossSellResponse = limeSpotService.getRelatedProducts(
                        contextId = contextId,
                        productData?.id?.decode()?.split("/")?.last()!!,
                        numberOfRecommendations = 6,
                        fields = "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                    apiCall(crossSellResponse, context, _relatedProduct)
                }
                mLanguage?.crossSellProduct -> {
                    val crossSellResponse = limeSpotService.getCrossSellProduct(
                        contextId = contextId,
                        productData?.id?.decode()?.split("/")?.last()!!,
                        numberOfRecommendations = 6,
                        fields = "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                    apiCall(crossSellResponse, context, _crossSellProduct)
                }
                // This branch needs no product id, so it still runs when productData is null.
                mLanguage?.newArrivalsProduct -> {
                    val crossSellResponse = limeSpotService.getNewArrivalProduct(
                        contextId = contextId,
                        sl = 6,
                        fields = "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                    apiCall(crossSellResponse, context, _newArrivalsProduct)
                }
            }
        }
    }
}
