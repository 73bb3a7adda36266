/*
 * Shows one store product for buying, wishlisting, sharing and reviewing. The product comes whole
 * from the "Product" intent extra, or from a GraphQL query keyed by "ProductKey". On that second
 * path onProductDetailsLoaded fans out to reviews, subscriptions, options, discounts,
 * recommendations and the wishlist check. Requests go through ProductDetailsViewModel and
 * WishListViewModel, and listenToViewModel routes each result to a handler that writes this
 * activity's fields and views. Theme values and feature flags are copied in initComponents before
 * anything reads them. Adding to cart passes through the recharge dialog or option validation,
 * then doSimpleAddToCart and AddToCartController, which calls crossSell back.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.swipeView.view.ImageViewerView
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.local.ProductOptionSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSizeLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaField
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.dashboard.adapters.BottomSheetReviewsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.CustomBlocksAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductSubscriptionAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.AdapterMain
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.HashMap
import android.annotation.SuppressLint
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import okhttp3.Credentials
import java.nio.charset.StandardCharsets
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionConditions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantEdge
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import kotlinx.coroutines.GlobalScope
import retrofit2.Response
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomField
import com.bratelor.shopifymobileapp.repository.models.requestBody.HulkReviewCreateRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppUpSellCrossSell
import org.koin.core.parameter.parametersOf
import org.json.JSONObject
import android.content.SharedPreferences
import android.provider.Settings
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenData
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import java.util.ArrayList
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import android.graphics.Paint
import android.net.Uri
import app.ui.support.UiHelper
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewsCount
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOAuthResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeCustomFormQuestionResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bratelor.shopifymobileapp.commons.views.EndlessPagerAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageSliderAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.bratelor.shopifymobileapp.repository.models.responseModel.VDOfferLevel
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.MoreProductAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.VDInformationAdapter
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import android.Manifest
import android.provider.MediaStore
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontColor
import runtime.permissions.request.PermissionRequester
import java.util.Locale
import kotlin.jvm.internal.Ref
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.MotionEvent
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.BitmapUtils
import com.bratelor.shopifymobileapp.commons.views.tooltip.TooltipTextView
import com.bratelor.shopifymobileapp.commons.views.tooltip.popOut
import kotlinx.coroutines.delay
import java.io.IOException
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import android.text.TextUtils
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import android.util.Patterns
import androidx.recyclerview.widget.GridLayoutManager
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter

class ProductDetailActivity : BaseActivity(), CrossSellPopup {
    lateinit var binding : ActivityProductDetailBinding
    private lateinit var wishListService: RestInterface // Property for WishList API service
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    private val mViewModel: ProductDetailsViewModel by viewModel()
    /**
     * Null until a product arrives from the intent or from the details response. Most handlers
     * below read it with !!, so they may only run once a product is loaded.
     */
    var productData: ShopifyProductNode? = null
    /**
     * Thumbnail strip adapter; onImageClick moves the pager and marks the tapped thumbnail as
     * selected here.
     */
    var mAdapter: ProductImageAdapter? = null
    /**
     * Pager dot drawables, tinted in initComponents from the page settings and swapped by the page
     * change listener. The inactive one is a mutated copy, so tinting it leaves the active one
     * untouched.
     */
    var sliderActiveDot: GradientDrawable? = null
    var sliderNonActiveDot: GradientDrawable? = null
    /**
     * One dot view per slide, created in setUpPagerData only when the pager setting allows it and
     * there are at least two slides. For single-image products it stays uninitialised.
     */
    lateinit var sliderImages: Array<ImageView?>
    /**
     * Product metafields from the metafields response. Metafield custom blocks look up their key
     * and namespace here and do nothing while this is null or empty.
     */
    var metaFieldsList: ArrayList<MetaField>? = null
    /**
     * Dropdown-style variant adapter, null for radio style or for products without real options.
     * getSelectedVariantDropdown and doSimpleAddToCart join its selections with " / " to match a
     * variant title.
     */
    var variantsAdapter: ProductVariantsAdapter? = null
    /**
     * Media edges shown in the pager. With two or more entries, list index i is shown at pager
     * page i + 1, which the variant and thumbnail handlers rely on.
     */
    var sliderImageList: ArrayList<ShopifyMediaEdge>? = null
    /**
     * Options copied from the product by the variant setup methods, which append to this list
     * rather than replace it.
     */
    var variantOptionsList: ArrayList<ShopifyOptions> = ArrayList()
    lateinit var viewerView: ImageViewerView

    /**
     * Raw price string of the variant currently shown. The recharge dialog requires it and uses it
     * as the regular price, and also as the discounted price when no discount metafield exists.
     */
    private var productPriceForSubscriptionDD: String? = null
    /**
     * Interval label chosen in the recharge dialog, such as "15 day" for frequency 15 and unit
     * "day". It is written to the cart only when a subscription row was picked.
     */
    private var productSubscribeIntervalUnit: String? = null
    /**
     * First value of the discount_variant_price variant metafield. fillDiscountDetails copies it
     * here only when a discount_percentage field is also present.
     */
    private var productDiscountPrice: String? = null
    private var subscriptionId: String? = null
    /**
     * Either "radio" or "dropdown", set by the matching selection method. While null,
     * doSimpleAddToCart ignores the pickers and adds the first variant.
     */
    private var variantType: String? = null
    /**
     * Numeric product id, set in setUpProductData. It keys wishlist rows, review requests, the
     * up-sell lookup and recommendation filtering.
     */
    var decodedProductId: String? = null

    private var rvRatingList: RecyclerView? = null
    private var inflater: LayoutInflater? = null
    /**
     * True only when the user picked a recharge row other than the first, which is the one-time
     * purchase row.
     */
    private var subscriptionSelected = false

    /**
     * Feature switches. Each is true only when the app plan includes the feature and its
     * integration status is on. The review flags are set in callReviewsApi and the others in
     * initComponents, and nothing here turns them off again.
     */
    private var isStampedIOEnable = false
    private var isLimeSpotEnable = false
    private var isYotPoEnabled = false
    private var isHulkReviewEnable = false
    private var isCustomFieldFileEnable = false
    private var isJudgeMeEnable = false
    /**
     * True when any configured custom block names a metafield key. It is set only on the
     * ProductKey path, and it makes checkIfProductIsSubscribed request metafields even when
     * recharge is off.
     */
    private var hasMetaFields = false
    private var isProductOptionsEnabled = false
    private var isVolumeDiscountEnabled = false

    private var ratingDialogReviewsAdapter: BottomSheetReviewsAdapter? = null
    private var productVariantAdapter: ProductSubscriptionAdapter? = null
    private var variantsDDAdapter: QuickViewOptionsAdapter? = null
    private var customBlocksAdapter: CustomBlocksAdapter? = null
    /**
     * Copy of the configured custom blocks. The metafields handler sorts it by indexNumber and
     * refreshes the adapter, which shares this list.
     */
    private var customBlocksList: ArrayList<AppProductCustomBlock>? = null
    private lateinit var hulkReviewService: RestInterface
    private lateinit var stampedIOService: RestInterface
    /**
     * Store admin API client, created only when an app domain exists. Subscription and metafield
     * requests assert that it is non-null.
     */
    private var adminService: RestInterface? = null
    private lateinit var judgeMeService: RestInterface

    private lateinit var yotPoService: RestInterface
    /**
     * Average rating and total for each review provider. They are kept so that the full reviews
     * dialog can show the numbers of whichever provider returned reviews.
     */
    private var yotPoAverage: Float = 0.0F
    private var yotPoTotalReview: Long = 0
    private var stampedIoTotalReview: Long = 0
    private var stampedIOAverage: Float = 0F
    /**
     * Snapshot of the write-review form, taken by createStampedIOReview. Each value is asserted
     * non-null when the request is sent.
     */
    private var sIOAuthor: String? = null
    private var sIOEmail: String? = null
    private var sIORate: Float? = null
    private var sIORateMessage: String? = null
    private var sIORateTitle: String? = null
    private var dialogRatingBar: RatingBar? = null
    private var etName: EditText? = null
    private var etEmail: EditText? = null
    private var etTitle: EditText? = null
    /**
     * Image picked as a review attachment in onActivityResult. createHulkMeRating sends it as
     * base64 with its file name; it persists across dialog openings.
     */
    private var hulkAppFile: File? = null
    private var etMessage: EditText? = null
    private var tvWriteReview: TextView? = null
    private var btnSubmitReview: MaterialButton? = null
    private var mAddReviewDialog: Dialog? = null
    /**
     * Created each time showRateDialog runs. dismissRatingDialog and submitRatingAndDismiss need
     * it to exist before they are called.
     */
    private lateinit var mRatingDialog: Dialog
    private var mRechargeDialog: BottomSheetDialog? = null
    /**
     * Product option results written by mViewModel.getPOData: the selected properties, the
     * validation messages and the extra price. getProductOptionsData clears all three before each
     * validation, so no earlier selection leaks into the cart line.
     */
    var propertiesMap = HashMap<String, Any>()
    var poErrors = ArrayList<String>()
    /**
     * Every option from the product options response. isVisible 1 shows an option and 0 hides it;
     * display holds the visible subset handed to AdapterMain.
     */
    private var productOptionList: ArrayList<ProductOption> = ArrayList()
    /**
     * Labels of the form "frequency unit", built from the subscription metafields. When the list
     * is non-empty, the add-to-cart button opens the recharge dialog, which inserts "One-Time
     * Purchase" into this same list at index 0.
     */
    private val arrIntervalFrequencyUnit: ArrayList<String> = ArrayList()

    /**
     * Holds the pager autoplay subscription so that onDestroy can stop it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val jobs: ArrayList<Job> = ArrayList()
    var propertiesPrice = 0.0
    private var isSubscription: Boolean = false
    /**
     * When true, choosing a variant scrolls the pager to that variant's image.
     */
    private var isChangeImageOnVariantChange = false
    /**
     * One entry per LimeSpot rail, appended as each rail's response arrives. The LimeSpot adapter
     * holds this same list instance.
     */
    private var limeSpotDataList: ArrayList<LimeSpotData> = ArrayList()
    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null

    private var pageSettings : AppSectionData? = null
    private var collectionSetting : ArrayList<AppSection>? = null
    private var mIntegration : AppIntegration? = null
    private var mLanguage : AppLanguage? = null
    private var mHeader : AppHeader? = null
    private var bodyFont : AppTypographyContent? = null
    private var headingFont : AppTypographyContent? = null
    private var subHeadingFont : AppTypographyContent? = null
    private var mAppButton : AppButton? = null
    private var addToCartController : AddToCartController?= null
    private var appSizeLink : AppSizeLink? = null
    /**
     * Scene file URL for the selected variant's size model. Empty means there is no model, and the
     * size icon click then does nothing.
     */
    private var sizeLink = ""
    /**
     * Read once from the application when the activity is created.
     */
    private var notifyMeDialogDesign: NotifyMeDialogDesign? = BaseApplication.notifyMeDialogDesign

    private var tvLabelReview : TextView? = null
    private var tvTotalRating : TextView? = null
    private var tvHulkAppFileName : TextView? = null
    private var reviewProgressBar : ProgressBar? = null
    private var reviewRatingBar : RatingBar? = null
    /**
     * Product options adapter, built in initProductOptions. Its arrayList holds the option objects
     * whose entered state the selection callback carries across rebuilds.
     */
    private var adapters : AdapterMain? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var cartMenu: MenuItem? = null
    private var bookmarkMenu: MenuItem? = null
    private var emailNotifyDialog: DialogEmailNotify? = null
    /**
     * isUpSellCrossSellEnabled comes from the plan settings, and isUpSellCrossSellFromMainProduct
     * is set when the main product is added to the cart. checkForUpSellCrossSell needs both.
     */
    private var isUpSellCrossSellEnabled = false
    var isUpSellCrossSellFromMainProduct = false
    /**
     * Drives the bookmark action: true makes the next tap remove the item, and false makes it add
     * one.
     */
    private var isProductWishListed = false
    private val display: java.util.ArrayList<ProductOption> = java.util.ArrayList()
    private var hulkTotalReview : Long = 0
    private var hulkAverage : Float = 0F
    private var judgeMeTotalReview : Long = 0
    private var judgeMeAverage : Float = 0F
    /**
     * judgeMe's own product id, looked up by handle; it is needed before reviews can be fetched.
     */
    private var judgeMeProductId : Long? = null
    /**
     * The ProductKey extra, sent as the GraphQL variables. It is kept so that a reconnect can
     * repeat the query.
     */
    var productKey: String? = null
    private var stampedIoId : String? = null
    /**
     * Quantity shown in the stepper; it never goes below 1.
     */
    private var qty = 1
    private var from: String? = null
    /**
     * Review lists, one per provider. Each handler clears its list before adding, so a refresh
     * replaces the reviews rather than appending, and the adapters read all four lists together.
     */
    private var hulkReviews = ArrayList<HulkReviews>()
    private var yotPoReviews = ArrayList<YotPoReview>()
    private var poSections = ArrayList<ProductOptionSection>()
    private var stampedIoReviews = ArrayList<SIOResult>()
    private var judgeMeReviews = ArrayList<JudgeMeReview>()
    private var hulkReviewCustomFields = ArrayList<HulkAppsReviewsCustomFields>()
    /**
     * One entry per custom field input in the current write-review dialog; the list is cleared
     * each time the dialog is rebuilt.
     */
    private var customFieldViews = ArrayList<HulkAppCustomFields>()
    /**
     * Subscription metafields: discountRateField gathers the discount_percentage entries and
     * discountPriceField holds the variant's discount_variant_price entries. Both must be
     * non-empty before fillDiscountDetails copies a price.
     */
    private var discountRateField = ArrayList<MetaField>()
    private var discountPriceField = ArrayList<MetaField>()
    /**
     * Local wishlist rows, appended each time the wishlist table emits. onProductDetailsLoaded
     * matches them against the loaded product.
     */
    private var wishListDatabaseList = ArrayList<WishListModel>()
    /**
     * One GraphQL media type is shared by every request body this screen builds.
     * "application/graphql" is a valid media type, so the parse yields a value rather than null.
     */
    private val mediaType: MediaType? = "application/graphql".toMediaTypeOrNull()

    /**
     * Builds the GraphQL body from the product key, posts it with the storefront token and shows
     * the progress bar. The result arrives through productDetailsResponse in
     * onProductDetailsLoaded. When offline, only a snackbar appears, and only if the language text
     * exists.
     */
    private fun callProductDetailAPI(variablesQueryData: String?) {
        if (Utils.checkConnection(this)) {
            binding.progressBar.beVisible()
            val queryInput: String = GraphQLQuery.productDetailsQuery2(
                variablesQueryData
            ).toString()
            val requestBodyQuery = queryInput.toRequestBody(mediaType)
            // A new client is made for each call. The GraphQL base URL and the storefront token
            // must already be set on the application.
            val service = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
            mViewModel.getProductDetails(service, BaseApplication.credential?.storefrontAccessToken!!, requestBodyQuery)
        } else {
            mLanguage?.noInternetConnection?.let {
                Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Reports that the product was viewed. It runs on an IO coroutine that is not bound to the
     * activity's lifecycle, so it can finish after the screen closes.
     */
    private fun callProductSeenApi() {
        CoroutineScope(Dispatchers.IO).launch {
            // Built before the request so that both error reports can serialise it.
            val apiBody = getProductSeenApiBody()
            // Only the request itself is guarded; error reporting happens afterwards
            runCatching {
                val baseUrl = resources.getString(R.string.BASE_URL)
                val restClient = RestClient(this@ProductDetailActivity, baseUrl)
                val res = restClient.apiService
                // runCatching turns thrown network errors into onFailure. HTTP error statuses
                // still arrive as a response and are handled in onSuccess.
                res.callProductSeenApi(apiBody)
            }.onSuccess { response ->
                if(!response.isSuccessful){
                    val body = Gson().toJson(apiBody)
                    val error = response.errorBody()?.string() ?: ""
                    // The error report holds the method name, the request JSON, the HTTP status
                    // code as a string, and the server's error body.
                    BaseApplication.sendErrorData("callProductSeenApi", body, response.code().toString(), error)
                }
            }.onFailure { exception ->
                val body = Gson().toJson(apiBody)
                // No response exists here, so the status code is sent empty and the exception
                // message, or its text form, stands in for the error body.
                BaseApplication.sendErrorData("callProductSeenApi", body, "", exception.message ?: exception.toString())
            }
        }
    }

    /**
     * Turns on each review provider that both the plan and its integration status allow. It then
     * requests reviews from the first enabled provider, in the order yotPo, judgeMe, stampedIO,
     * hulk. The results land in the provider handlers registered in listenToViewModel, which show
     * the rating block and fill the lists.
     */
    @SuppressLint("SetTextI18n")
    private fun callReviewsApi() {
        BaseApplication.appPlanFeatures?.app?.let {
            if (it.yopto) {
                mIntegration?.productReview?.yotPo?.let { appIntegration ->
                    isYotPoEnabled = appIntegration.status
                }
            }

            if (it.judgeMe) {
                mIntegration?.productReview?.judgeMe?.let { appIntegration ->
                    isJudgeMeEnable = appIntegration.status
                }
            }

            if (it.stampedIO) {
                mIntegration?.productReview?.stampedIo?.let { appIntegration ->
                    isStampedIOEnable = appIntegration.status
                }
            }

            if (it.productReviewsByHulkApps) {
                mIntegration?.productReview?.hulkReview?.let { appIntegration ->
                    isHulkReviewEnable = appIntegration.status
                }
            }
        }

        if (Utils.checkConnection(this)) {
            // Only one provider is queried: with judgeMe and stampedIO both enabled, only judgeMe
            // is used. The same order picks the provider in the write-review dialog and in
            // setUpReviews.
            when {
                isYotPoEnabled -> {
                    // Asserts that the API key and the decoded product id exist.
                    mViewModel.getYotPoReviewsOfAProduct(
                        yotPoService,
                        mIntegration?.productReview?.yotPo?.apiKey!!,
                        decodedProductId!!
                    )
                }

                isJudgeMeEnable -> {
                    // judgeMe needs two steps. This call finds its product id from the store
                    // handle, then listenToViewModelLambda53 requests the reviews and the count.
                    mViewModel.getJudgeMeProductId(
                        judgeMeService,
                        mIntegration?.productReview?.judgeMe?.shopDomain!!,
                        productData?.handle!!,
                        mIntegration?.productReview?.judgeMe?.apiToken!!
                    )
                }

                isStampedIOEnable -> {
                    val stampedIOApiKeyPublic: String =
                        mIntegration?.productReview?.stampedIo?.apiKeyPublic!!
                    val stampedIOApiKeyPrivate: String =
                        mIntegration?.productReview?.stampedIo?.apiKeyPrivate!!
                    // Basic auth header built from the public and private API keys
                    val byte64Credential: String =
                        Credentials.basic(
                            stampedIOApiKeyPublic,
                            stampedIOApiKeyPrivate,
                            StandardCharsets.ISO_8859_1
                        )

                    mViewModel.getStampedIoReviews(
                        stampedIOService,
                        byte64Credential,
                        mIntegration?.productReview?.stampedIo?.storeHash!!,
                        decodedProductId!!
                    )
                }

                // Uses the product's raw id and page 1. Without a shop id nothing is requested,
                // and the rating block keeps its state.
                isHulkReviewEnable -> {
                    BaseApplication.appDomain?.shopId?.let {
                        mViewModel.getHulkAppsReviews(
                            hulkReviewService,
                            it,
                            productData?.id!!, 1
                        )
                    }
                }

                else -> {
                    // With no enabled provider the rating block is hidden. When offline, the
                    // method changes nothing.
                    binding.constraintRating.beGone()
                }
            }
        }
    }

    /**
     * Starts a LimeSpot session on an IO coroutine, then requests one rail per configured
     * recommendation type. Each known type adds its language title in configuration order; unknown
     * types add nothing. The rails come back through the bought-together, related, cross-sell and
     * new-arrival observers.
     */
    private fun doLimeSpotUserAuthentication() {

        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                RestClient(this@ProductDetailActivity, "https://personalizer.io/v1/").apiService.doLimeSpotUserAuthentication(
                    getLimeSpotUserRequest()
                )
            }
                .onFailure {
                    it.message?.let { message ->
                        print(message)
                    }
                }
                .onSuccess { response ->
                    if (response.body() != null) {
                        // With an empty body or no context id, no recommendations are requested
                        // and no error is shown.
                        response.body()!!.contextID?.let { contextId ->
                            val titlesOfRail = arrayListOf<String>()
                            mIntegration?.productRecommendations?.limeSpot?.limeSpotProduct?.let { limeSpotProducts ->
                                for (value in limeSpotProducts) {
                                    if (value.type == "bought_together") {
                                        // The language title must exist for every configured type;
                                        // the assertion fails otherwise.
                                        titlesOfRail.add(mLanguage?.boughtTogetherProduct!!)
                                    }

                                    if (value.type == "related_items") {
                                        titlesOfRail.add(mLanguage?.relatedProduct!!)
                                    }

                                    if (value.type == "cross_sell") {
                                        titlesOfRail.add(mLanguage?.crossSellProduct!!)
                                    }

                                    if (value.type == "new_arrivals") {
                                        titlesOfRail.add(mLanguage?.newArrivalsProduct!!)
                                    }
                                }

                            }

                            getLimeSpotProducts(contextId, titlesOfRail)

                        }
                    }
                }
        }
    }

    /**
     * Builds the cart line from the product and the current picker selection, then hands it to
     * checkProductAvailableOrNot. The selection is joined the way variant titles are written: Size
     * M and Color Red give "M / Red", which must equal a variant title exactly.
     */
    private fun doSimpleAddToCart() {
        val selectedVariant = when (variantType) {
            "radio" -> variantsDDAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
            "dropdown" -> variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
            else -> null
        }

        val cartModel = CartModel()
        // Sorting the map gives the properties JSON a stable key order. The extra option price is
        // stored as a string.
        if (isProductOptionsEnabled) {
            cartModel.properties = Gson().toJson(propertiesMap.toSortedMap())
            cartModel.propertiesPrice = "" + propertiesPrice
        }
        cartModel.productTitle = productData!!.title

        if (productData?.images?.edges != null && !productData?.images?.edges!!.isNullOrEmpty())
            cartModel.productImage = productData?.images?.edges!![0].node?.originalSrc
        var isAvailable = false
        when {
            // No picker has been read yet, so the first variant is used.
            selectedVariant == null -> {
                cartModel.productPrice = productData?.variants?.edges!![0].node?.price
                cartModel.proVariantTitle = productData?.variants?.edges!![0].node?.title
                cartModel.productWeight = Utils.getProductWeight(
                    productData?.variants?.edges!![0].node?.weightUnit,
                    productData?.variants?.edges!![0].node?.weight
                )
                cartModel.proVariantId = productData?.variants?.edges!![0].node?.id!!
                isAvailable = productData?.variants?.edges!![0].node?.isAvailableForSale!!
            }
            else -> {
                val variant = productData?.variants?.edges?.filter { it.node?.title == selectedVariant }
                // When no title matches the joined selection, the first variant is used as well;
                // otherwise the first matching variant is used.
                if (variant == null || variant.isNullOrEmpty()) {
                    cartModel.productPrice = productData?.variants?.edges!![0].node?.price
                    cartModel.proVariantTitle = productData?.variants?.edges!![0].node?.title!!
                    cartModel.productWeight = Utils.getProductWeight(
                        productData?.variants?.edges!![0].node?.weightUnit,
                        productData?.variants?.edges!![0].node?.weight
                    )
                    cartModel.proVariantId = productData?.variants?.edges!![0].node?.id!!
                    isAvailable = productData?.variants?.edges!![0].node?.isAvailableForSale!!
                } else {
                    cartModel.productPrice = variant[0].node?.price
                    cartModel.proVariantTitle = variant[0].node?.title!!
                    cartModel.productWeight = Utils.getProductWeight(
                        variant[0].node?.weightUnit,
                        variant[0].node?.weight
                    )
                    cartModel.proVariantId = variant[0].node?.id!!
                    isAvailable = variant[0].node?.isAvailableForSale!!
                }
            }
        }

        cartModel.productId = productData?.id
        // Read from the stepper text, which initViews keeps equal to qty.
        cartModel.productQuantity = (binding.tvQuantity.text.toString()).toInt()
        cartModel.handle = productData?.handle
        cartModel.vendor = productData?.vendor
        // Requires productSubscribeIntervalUnit to be set, which only the recharge dialog does
        // before calling here.
        if (isSubscription && subscriptionSelected){
            cartModel.productIsSubscribed = true
            cartModel.productSubscribeIntervalUnit = productSubscribeIntervalUnit!!
        }

        // Marks this add as coming from the main product, so the crossSell callback may open the
        // up-sell sheet.
        isUpSellCrossSellFromMainProduct = true
        checkProductAvailableOrNot(isAvailable,cartModel)
    }

    /**
     * Sets the starting visibility of options that are targets of condition actions;
     * initProductOptions runs it before building display. Each condition's JSON is parsed, and
     * every option whose id is the target of any of its actions is shown or hidden. For example,
     * when a condition's first action has type 1, all of its targets start hidden until a rule
     * shows them. The condition text must be non-null.
     */
    private fun hideFun(option: ProductOptionResponseModel) {
        option.condition?.forEach {
            val optionCondition = Gson().fromJson(
                    it.conditions!!,
                    ProductOptionConditions::class.java
            )
            optionCondition.actions?.entries?.forEach { action ->
                val list = productOptionList.filter {
                    action.value.option == it.id
                }
                list.forEach {
                    // The first action's type decides: type 1 hides the option (0), anything else shows it (1)
                    it.isVisible =
                            if (optionCondition.actions!!.entries.first().value.actionType == 1) 0 else 1
                }
            }
        }
    }

    /**
     * Opens the full-screen reviews dialog with the product title, first image, average and count.
     * tvTotalRating and dialogRatingBar are rebound to this dialog's views before setUpReviews
     * fills them, so the order matters. The button colours must be present and parseable, because
     * Color.parseColor throws on a bad string.
     */
    @SuppressLint("SetTextI18n")
    private fun showRateDialog() {
        mRatingDialog = Dialog(this)
        mRatingDialog.setContentView(R.layout.bottom_sheet_reviews)
        mRatingDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRatingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mRatingDialog.window?.setGravity(Gravity.CENTER)
        mRatingDialog.setCancelable(true)

        mRatingDialog.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener { dismissRatingDialog(it) }
        val buttonWriteReview = mRatingDialog.findViewById<MaterialButton>(R.id.buttonWriteAReview)!!
        val tvTitle = mRatingDialog.findViewById<View>(R.id.tvProductTitle) as TextView
        val tvAverageTitle = mRatingDialog.findViewById<View>(R.id.tvTitle) as TextView
        tvTotalRating = mRatingDialog.findViewById<View>(R.id.tvProductReviews) as TextView
        dialogRatingBar = mRatingDialog.findViewById<View>(R.id.dialogRatingBar) as RatingBar
        val ivProductImages = mRatingDialog.findViewById<View>(R.id.ivProduct) as ImageView
        tvAverageTitle.setTextFontSizeColor(this, subHeadingFont)
        tvTitle.setTextFontSizeColor(this, subHeadingFont)
        tvTotalRating?.setTextFontSizeColor(this, bodyFont)
        mLanguage?.let { lan -> lan.addReviewButton?.let { buttonWriteReview.text = it } }
        buttonWriteReview.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        buttonWriteReview.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        buttonWriteReview.setOnClickListener { showWriteRatingDialog() }
        productData?.let { data -> data.title?.let { tvTitle.text = it } }
        productData?.images?.let {
            if (!it.edges.isNullOrEmpty()) {
                it.edges[0].node?.let { image ->
                    image.originalSrc?.let { originalSrc ->
                        Glide.with(this).asDrawable().load(originalSrc)
                            .thumbnail(Glide.with(this).load(R.drawable.place_holder))
                            .into(ivProductImages)
                    }
                }
            }
        }
        rvRatingList = mRatingDialog.findViewById(R.id.rvReviews)
        rvRatingList?.isNestedScrollingEnabled = true
        setUpReviews()
        mRatingDialog.show()
    }

    /**
     * Inflates the menu and turns the cart item into a badge view tinted from the button theme.
     * The bookmark item is shown only when the wishlist feature is on; its reference lets later
     * handlers swap the filled and empty icons.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_details, menu)
        cartMenu = menu.findItem(R.id.cart)
        bookmarkMenu = menu.findItem(R.id.menuBookmark)
        bookmarkMenu?.isVisible = AppFeatures.isWishListEnabled()
        val v = cartMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenu = v.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val menuBadge = v.findViewById<View>(R.id.menu_badge) as TextView
        val menuCartIcon = v.findViewById<ImageView>(R.id.menu_cart_icon)!!
        mHeader?.cartIcon?.let {
            it.src?.let { src ->
                Glide.with(this).asDrawable().load(src)
                    .error(R.drawable.ic_cart_new).into(menuCartIcon)
            }
        }
        mAppButton?.let {
            it.textColor?.let { color -> menuBadge.setTextColor(Color.parseColor(color)) }
        }
        // mutate gives this badge its own drawable state, so the tint does not spread to other
        // views that share the background.
        val unwrappedDrawable: Drawable? = menuBadge.background
        if (unwrappedDrawable != null) {
            mAppButton?.let {
                it.bgColor?.let { color ->
                    unwrappedDrawable.mutate()
                    // BlendModeColorFilter exists only from API 29; older releases use the
                    // PorterDuff mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        unwrappedDrawable.colorFilter = BlendModeColorFilter(
                            Color.parseColor(color),
                            BlendMode.SRC_ATOP
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        unwrappedDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }

        // A custom action view takes the click itself, so the click is passed on to
        // onOptionsItemSelected, which opens the cart.
        relativeLayoutMenu.setOnClickListener { onCartMenuClick(this, it) }
        // The badge follows the cart quantity for as long as the activity lives; a null count
        // hides it.
        database.getQuantityCount().observe(this) { integer ->
            updateCartBadge(
                menuBadge,
                integer
            )
        }
        return super.onCreateOptionsMenu(menu)
    }
    private val mLoader by inject<ProgressUtil> { parametersOf(this) }
    val recentProductsDatabase: RecentlyViewedProductsContract by inject()
    private val wViewModel by viewModel<WishListViewModel>()
    private val wishListDatabase: WishListContract by inject()

    /**
     * Stops the autoplay interval and cancels any stored jobs. clear disposes the held
     * subscriptions and leaves the container usable.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (job in jobs) {
            job.cancel()
        }
        compositeDisposable.clear()
    }

    /**
     * Shown when connectivity is lost before a product has loaded. It hides the spinner and the
     * placeholder so that only the offline message is seen.
     */
    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.setTextFontSizeColor(
            this@ProductDetailActivity,
            subHeadingFont
        )
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection?:"Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /**
     * A true result from getProductOptionsData is taken as failed validation, and the first
     * collected message is shown. With product options off, or with no errors, the add goes ahead.
     */
    private fun checkForPOCheckout() {

        //Validating PO
        if (isProductOptionsEnabled && getProductOptionsData())
            Snackbar.make(binding.constraintLayout, poErrors[0], Snackbar.LENGTH_LONG).show()
        else
            doSimpleAddToCart()

    }

    /**
     * Runs after a cart add, through crossSell. It finds the up-sell entries for this product id,
     * parses the first entry's relationProducts JSON into a list and opens the up-sell sheet on
     * the UI thread. If that entry's relationProducts is null or empty, nothing is shown.
     */
    private fun checkForUpSellCrossSell() {
        if (isUpSellCrossSellEnabled && isUpSellCrossSellFromMainProduct) {
            val appUpSellCrossSellList = BaseApplication.upSellCrossSell
            if (appUpSellCrossSellList != null) {
                var upSellCrossSell = ArrayList<AppUpSellCrossSell>()
                // filterTo adds the matches to the given list and returns that same list, so the
                // cast keeps the instance.
                upSellCrossSell = appUpSellCrossSellList.filterTo(upSellCrossSell) {
                    it.productId == decodedProductId
                } as ArrayList<AppUpSellCrossSell>

                if (upSellCrossSell.isNotEmpty() && upSellCrossSell[0].relationProducts != null && upSellCrossSell[0].relationProducts != "") {
                    val list: ArrayList<UpSellCrossSellProducts> = Gson().fromJson(
                        upSellCrossSell[0].relationProducts,
                        object : TypeToken<ArrayList<UpSellCrossSellProducts>>() {}.type
                    )
                    runOnUiThread {
                        launchUpSellCrossSellBottomSheet(list)
                    }
                }
            }

        }
    }

    /**
     * Requests product metafields when recharge is on or a custom block needs a metafield. The
     * loader shown here is hidden by the metafield observers or the error handler. With recharge
     * on, the first variant's subscription data is also requested. Product and variant ids are
     * passed as the numbers after the last "/".
     */
    private fun checkIfProductIsSubscribed() {
        if (Utils.checkConnection(this)) {
            if (AppFeatures.isRechargeEnable || hasMetaFields) {
                mLoader.show()
                mViewModel.getSubscriptionProduct(
                    adminService!!,
                    productData?.id?.decode()?.split("/")?.last()!!, BaseApplication.credential?.shopifyToken!!
                )
            }
            if (AppFeatures.isRechargeEnable)
                getProductVariantSubscription(
                    false,
                    productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last()!!
                )
        }
    }

    /**
     * Sends a hulk review made of the form fields, the rating, the custom field values keyed by
     * field id and an optional base64 image. The product needs at least one image. Without a shop
     * id the spinner is hidden and nothing is sent; otherwise ratingResponse closes the dialog.
     */
    private fun createHulkMeRating() {
        reviewProgressBar?.beVisible()
        val customFieldList = ArrayList<CustomField>()
        customFieldViews.forEach {
            customFieldList.add(CustomField().apply {
                // The id was parsed from the field definition when the dialog was built; toLong
                // only widens it.
                id = it.id.toLong()
                value = it.editText.text.toString()
            })
        }
        var encodedFile = ""
        var imageName = ""

        hulkAppFile?.let {
            Utils.read(hulkAppFile!!.path)
            encodedFile = Utils.getBase64Image(hulkAppFile!!.path)
            imageName = hulkAppFile!!.name
        }

        val requestReview = HulkReviewCreateRequestBody().apply {
            productId = productData?.id!!
            author = etName?.text.toString()
            productHandle = productData?.handle
            email = etEmail?.text.toString()
            title = etTitle?.text.toString()
            body = etMessage?.text.toString()
            rating = reviewRatingBar?.rating!!
            productImage = productData?.images?.edges!![0].node?.originalSrc
            productTitle = productData?.title
            imageData = encodedFile
            this.imageName = imageName
            customFields = customFieldList
        }
        BaseApplication.appDomain?.shopId?.let { shopId ->
            mViewModel.createHulkAppsReview(
                hulkReviewService,
                shopId,
                requestReview
            )
        } ?: run {
            reviewProgressBar?.beGone()
        }
    }

    /**
     * Builds a judgeMe review from the form and the decoded product id and sends it. The reply
     * closes the dialog through ratingResponse.
     */
    private fun createJudgeMeRating() {
        val requestBody = JudgeMeCreateReviewRequestBody().apply {
            name = etName!!.text.toString()
            email = etEmail!!.text.toString()
            rating = reviewRatingBar!!.rating
            title = etTitle!!.text.toString()
            body = etMessage!!.text.toString()
            id = decodedProductId
            url = BaseApplication.DEV_URL
        }

        // cfAnswers always holds three entries keyed "1", "2" and "3". Each has a cf_question_id
        // equal to its key and the same literal value.
        var i = 1.toLong()
        val obj = JSONObject()
        while (i <= 3) {
            obj.put(
                i.toString(),
                JSONObject()
                    .put("cf_question_id", i)
                    .put("value", "value")
            )
            i++
        }
        requestBody.cfAnswers = obj

        reviewProgressBar!!.beVisible()
        mViewModel.createAJudgeMeReview(judgeMeService, requestBody)
    }

    /**
     * Copies the form into the sIO fields and sends a stampedIO review. The rating is sent as a
     * whole number: 4.5 stars becomes "4", because toInt drops the fraction. The product title and
     * first image must exist.
     */
    private fun createStampedIOReview() {
        sIOAuthor = etName?.text.toString()
        sIOEmail = etEmail?.text.toString()
        sIORate = reviewRatingBar?.rating!!
        sIORateTitle = etTitle?.text.toString()
        sIORateMessage = etMessage?.text.toString()
        reviewProgressBar?.beVisible()
        mViewModel.createStampedIoReview(
            stampedIOService,
            mIntegration?.productReview?.stampedIo?.apiKeyPublic!!,
            mIntegration?.productReview?.stampedIo?.storeHash!!,
            decodedProductId!!,
            sIOAuthor!!,
            sIOEmail!!,
            sIORate?.toInt()?.toString()!!,
            sIORateTitle!!,
            sIORateMessage!!,
            productData?.title!!,
            productData?.images?.edges!![0].node?.originalSrc!!
        )
    }

    /**
     * Builds a yotPo review. The name, content and title are trimmed, the email is sent as typed,
     * and the product id is the number after the last "/" of the decoded id. The first image is
     * read with get(0), which needs a non-empty image list.
     */
    private fun createYotPoRating() {
        val request = YotPoCreateReviewRequestBody()
        request.appkey = mIntegration?.productReview?.yotPo?.apiKey
        request.domain = BaseApplication.appDomain?.domain
        request.productId = productData?.id?.decode()?.split("/")?.last()
        request.productTitle = productData?.title
        request.productDescription = productData?.description
        request.productUrl = productData?.onlineStoreUrl
        request.productImageUrl =
            productData?.images?.edges?.get(0)?.node?.originalSrc
        request.displayName = etName!!.text.toString().trim()
        request.email = etEmail!!.text.toString()
        request.reviewContent = etMessage!!.text.toString().trim()
        request.reviewTitle = etTitle!!.text.toString().trim()
        request.reviewScore = reviewRatingBar!!.rating
        reviewProgressBar!!.beVisible()
        mViewModel.createYotPoReview(yotPoService, request)
    }

    /**
     * Copies the first discount price into productDiscountPrice, but only once a
     * discount_percentage field has been seen. It is called from both metafield handlers because
     * either response may arrive first.
     */
    @SuppressLint("SetTextI18n")
    private fun fillDiscountDetails() {
        if (!discountRateField.isNullOrEmpty()) {
            if (discountPriceField.isNotEmpty()) {
                productDiscountPrice = discountPriceField[0].value
            }
        }
    }

    /**
     * Requests the hulk review settings. The reply updates the custom fields and the image upload
     * switch used the next time the write dialog opens. Without a shop id nothing happens.
     */
    private fun getHulkReviewCustomFields() {
        val domain = BaseApplication.appDomain
        val shopId = domain?.shopId
        if (shopId != null) {
            mViewModel.getHulkAppsReviewCustomFields(
                hulkReviewService,
                shopId
            )
        }
    }

    /**
     * Picks the entry path. With "Product", the serialized node is shown at once and only the
     * wishlist check follows. Reviews, options, discounts, subscriptions and recommendations are
     * requested only from onProductDetailsLoaded, on the "ProductKey" path. That path first sets
     * hasMetaFields and then waits for connectivity before querying.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            if (intent.hasExtra("Product")) {
                binding.progressBar.beVisible()
                from = "fromList"
                productData = intent.getSerializableExtra("Product") as ShopifyProductNode
                setUpProductData()
                getWishListProducts()
            } else if (intent.hasExtra("ProductKey")) {
                from = "fromData"
                pageSettings?.customBlocks?.let { blocks ->
                    hasMetaFields = blocks.any { it.metaFieldKey != null }
                }
                productKey = intent.getSerializableExtra("ProductKey") as String?
                if (productKey != null) launchProductDetailsAPI()
            }
        }
    }

    /**
     * Requests judgeMe reviews and their count for its product id. They arrive separately, in
     * listenToViewModelLambda56 and listenToViewModelLambda58, in either order; the count sets the
     * shown total and the reviews set the average.
     */
    @SuppressLint("SetTextI18n")
    private fun getJudgeMeReview(productId: Long) {
        mViewModel.getJudgeMeProductReviews(
            judgeMeService,
            mIntegration?.productReview?.judgeMe?.shopDomain!!,
            "5",
            "1",
            mIntegration?.productReview?.judgeMe?.apiToken!!,
            productId.toString()
        )
        mViewModel.getJudgeMeProductReviewsCount(
            judgeMeService,
            mIntegration?.productReview?.judgeMe?.shopDomain!!,
            mIntegration?.productReview?.judgeMe?.apiToken!!,
            productId.toString()
        )
    }

    private fun getLimeSpotProducts(subscriberID: String, bundleSkuList: ArrayList<String>) {
        mViewModel.getLimeSpotProducts(subscriberID, this, productData, bundleSkuList)
    }

    /**
     * The request carries the LimeSpot key and the signed-in user's email and names from
     * preferences.
     */
    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        return LimeSpotUserAuthRequest().apply {
            subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
            userEmailAddress = preference.getUserEmail()
            userFirstName = preference.getUserFirstName()
            userLastName = preference.getUserLastName()
            bypassExperienceCache = false
        }
    }

    /**
     * Requests product options by numeric product id. The reply goes to onProductOptionsLoaded,
     * which rebuilds the option list.
     */
    private fun getProductOptions() {
        if (Utils.checkConnection(this)) {
            mViewModel.getProductOptions(
                RestClient(
                    this,
                    resources.getString(R.string.PO_URL)
                ).getApiService(),
                BaseApplication.DEV_URL!!,
                productData?.id?.decode()?.split("/")?.last()!!
            )
        }
    }

    /**
     * Resets the option results, then lets the view model validate display and refill them. A true
     * result means there are messages in poErrors.
     */
    private fun getProductOptionsData(): Boolean {
        poErrors.clear()
        propertiesMap.clear()
        propertiesPrice = 0.00
        return mViewModel.getPOData(this, display)
    }

    /**
     * Body for the product-seen call: the shop URL, the device's ANDROID_ID, and the product's
     * title and numeric id.
     */
    @SuppressLint("HardwareIds")
    private fun getProductSeenApiBody(): ProductSeenRequestBody {
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val body = ProductSeenRequestBody()
        body.shop = BaseApplication.DEV_URL
        body.deviceId = androidId
        val data = ProductSeenData()
        data.name = productData?.title
        data.productId = productData?.id?.decode()?.split("/")?.last()
        body.data = data
        return body
    }

    /**
     * Requests the subscription data for one variant when recharge is on; callers pass the numeric
     * variant id as handle. The loader is shown only when showLoader is true.
     */
    private fun getProductVariantSubscription(showLoader: Boolean, handle: String) {
        if (AppFeatures.isRechargeEnable()) {
            if (showLoader) mLoader.show()
            mViewModel.getSubscriptionVariantOfProduct(
                adminService!!,
                productData?.id?.decode()?.split("/")?.last()!!,
                handle,
                BaseApplication.credential?.shopifyToken!!
            )
        }
    }

    /**
     * Matches the dropdown selection to a variant and updates the button, size link, image, prices
     * and subscription data. The sold-out state is set for each non-matching variant met before
     * the match. So a selection matching the third variant passes two sold-out calls before the
     * match restores the button. With no match the button stays sold out and the first variant's
     * price is shown.
     */
    @SuppressLint("SetTextI18n")
    fun getSelectedVariantDropdown() {
        variantType = "dropdown"
        val selectedDropdownOption = variantsAdapter?.list?.joinToString(" / ") {
            DropdownOptionLabel(it)
        }
        // Null when there is no dropdown adapter.
        if (selectedDropdownOption != null) {
            for (variantEdge in productData?.variants?.edges!!) {
                if (selectedDropdownOption == variantEdge.node?.title) {
                    if (variantEdge.node?.isAvailableForSale == true) {
                        BaseApplication.language?.addToCartButton?.let {
                            binding.btnAddToCart.text = it
                        } ?: run {
                            setButtonText("ADD TO CART")
                        }
                        binding.btnAddToCart.isEnabled = true
                        setNotifyBtn(false)
                    } else {
                        setNotifyBtn(true)
                    }
                    binding.ivSizeLink.beGone()
                    // The numeric id is the last segment of the decoded Shopify id
                    appSizeLink?.sizeLink?.forEach { sizeLinkData ->
                        if (sizeLinkData.product?.id.equals(
                                productData?.id?.decode()?.split("/")?.last()
                            )
                        ) {
                            sizeLinkData.product?.variants?.forEach { productVariant ->
                                if (productVariant.id.equals(
                                        variantEdge.node?.id?.decode()?.split("/")?.last()!!
                                    )
                                ) {
                                    binding.ivSizeLink.beVisible()
                                    sizeLink =
                                        "https://size.link/${productVariant.productLength}/${productVariant.productWidth}/${productVariant.productHeight}/in/box.gltf"
                                }
                            }
                        }
                    }
                    // Only the first variant matching the selection is handled
                    break
                } else {
                    setNotifyBtn(true)
                }
            }

            // A second pass over the same titles updates the image, price and compare price of the
            // first match. It then returns, which skips the default price.
            productData?.variants?.edges?.filter {
                it.node?.title == selectedDropdownOption
            }?.let {
                if (it.isNotEmpty()) {
                    if (isChangeImageOnVariantChange)
                        it[0].node?.image?.originalSrc?.let { imageSrc ->
                            val matchedImages =
                                sliderImageList!!.filter { image ->
                                    imageSrc == image.node?.image?.originalSrc
                                }
                            if (matchedImages.isNotEmpty())
                                // The pager shows list index i at page i + 1, so an image at index
                                // 2 is page 3.
                                binding.productSliderPager.setCurrentItem(
                                    sliderImageList!!.indexOf(matchedImages[0]) + 1
                                )
                        }
                    // The formatted price is shown, and the raw string is kept for the recharge
                    // dialog.
                    it[0].node?.price?.let { selectedPrice ->
                        binding.tvCurrentPrice.setText(BaseApplication.getFormattedPrice(selectedPrice))
                        productPriceForSubscriptionDD = selectedPrice
                    }

                    // Both prices are parsed as doubles. A price of 20.00 against a compare-at of
                    // 25.00 shows the struck-out old price; equal values hide it, and a missing
                    // value hides it too.
                    it[0].node?.compareAtPrice?.let { compareAtPrice ->
                        it[0].node?.price?.let { currentPrice ->
                            if (currentPrice.toDouble() < compareAtPrice.toDouble()) {
                                // The compare price is made visible unless the setting is
                                // explicitly false.
                                if (pageSettings?.isComparePrice != false) binding.tvOldPrice.beVisible()
                                binding.tvOldPrice.setText(
                                    BaseApplication.getFormattedPrice(
                                        compareAtPrice
                                    )
                                )
                            } else {
                                binding.tvOldPrice.beGone()
                            }
                        } ?: run {
                            binding.tvOldPrice.beGone()
                        }
                    } ?: run {
                        binding.tvOldPrice.beGone()
                    }

                    // Refreshes the recharge data for the chosen variant, which shows the loader.
                    if (Utils.checkConnection(this)) {
                        getProductVariantSubscription(
                            true, it[0].node?.id?.decode()?.split("/")?.last()!!
                        )
                    }
                    return
                }
            }

        }
        // Reached when there is no picker or no variant title matches; the first variant's prices
        // are shown.
        setDefaultTitlePrice()
    }

    /**
     * Radio counterpart of getSelectedVariantDropdown, run by QuickViewOptionsAdapter on each
     * change. The selection is joined with " / " and matched to a variant title. The button, size
     * link, image, prices and subscription data follow the first match, with the same sold-out
     * pass for the titles before it.
     */
    @SuppressLint("SetTextI18n")
    private fun getSelectedVariantRadio() {
        variantType = "radio"
        val selectedVariant = variantsDDAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
        if (selectedVariant != null) {
            // Update the buttons and size link for the first variant whose title matches the selection
            for (edge in productData?.variants?.edges!!) {
                if (selectedVariant != edge.node?.title) {
                    setNotifyBtn(true)
                } else {
                    if (edge.node?.isAvailableForSale == true) {
                        if (BaseApplication.language?.addToCartButton != null) {
                            binding.btnAddToCart.text = BaseApplication.language?.addToCartButton
                            binding.btnAddToCart.isEnabled = true
                        } else {
                            setButtonText("ADD TO CART")
                            binding.btnAddToCart.isEnabled = true
                        }
                        setNotifyBtn(false)
                    } else {
                        setNotifyBtn(true)
                    }

                    binding.ivSizeLink.beGone()
                    appSizeLink?.sizeLink?.forEach { link ->
                        if (link.product?.id.equals(productData?.id?.decode()?.split("/")?.last())) {
                            link.product?.variants?.forEach { variant ->
                                if (variant.id.equals(edge.node?.id?.decode()?.split("/")?.last()!!)) {
                                    binding.ivSizeLink.beVisible()
                                    sizeLink = "https://size.link/" +
                                            variant.productLength.toString() +
                                            "/" +
                                            variant.productWidth.toString() +
                                            "/" +
                                            variant.productHeight.toString() +
                                            "/" +
                                            "in/box.gltf"
                                }
                            }
                        }
                    }
                    break
                }
            }
            val sel = productData?.variants?.edges?.filter {
                it.node?.title == selectedVariant
            }
            if (!sel.isNullOrEmpty()) {
                if (isChangeImageOnVariantChange) {
                    val image = sel[0].node?.image?.originalSrc
                    if (image != null) {
                        val list = sliderImageList!!.filter {
                            image == it.node?.image?.originalSrc
                        }
                        if (list.isNotEmpty())
                            // Same offset as the dropdown path: list index i is shown at page i +
                            // 1.
                            binding.productSliderPager.currentItem = sliderImageList!!.indexOf(list[0]) + 1
                    }
                }
                sel[0].node?.price?.let {
                    binding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it)
                    productPriceForSubscriptionDD = it
                }
                if (sel[0].node?.compareAtPrice != null) {
                    if (sel[0].node?.price != null) {
                        // For example, 19.99 against 24.99 shows the old price, and 24.99 against
                        // 24.99 hides it.
                        if (sel[0].node?.price?.toDouble()!! < sel[0].node?.compareAtPrice?.toDouble()!!) {
                            if (pageSettings?.isComparePrice != false) binding.tvOldPrice.beVisible()
                            binding.tvOldPrice.text =
                                BaseApplication.getFormattedPrice(sel[0].node?.compareAtPrice!!)
                        } else {
                            binding.tvOldPrice.beGone()
                        }
                    } else {
                        binding.tvOldPrice.beGone()
                    }
                } else {
                    binding.tvOldPrice.beGone()
                }

                if (Utils.checkConnection(this)) {
                    val varId = sel[0].node?.id?.decode()?.split("/")?.last()
                    getProductVariantSubscription(true, varId!!)
                }
                return
            }
        }
        setDefaultTitlePrice()
    }

    /* ******* method to get the volume discounts for product ******* */
    private fun getVolumeDiscounts() {
        // Requests the tiered discounts by shop URL and numeric product id. The reply goes to
        // onVolumeDiscountLoaded, which builds the table.
        if (Utils.checkConnection(this)) {
            mViewModel.getVolumeDiscountInfo(
                RestClient(this, resources.getString(R.string.VD_URL)).apiService,
                BaseApplication.DEV_URL!!,
                productData?.id?.decode()?.split("/")?.last()!!
            )
        }
    }

    private fun getWishListDatabase_2() {
        // The list is appended on every emission of the table, so it can hold repeated rows; the
        // matching in onProductDetailsLoaded needs only one hit.
        val singleStoreData = wishListDatabase.allWishListData
        singleStoreData.observe(this) { products ->
            wishListDatabaseList.addAll(products)
        }
    }

    /* ******* method to get the Shopify wishList data from wv_viewModel ******* */
    private fun getWishListProducts() {
        // Asks the wishlist service for the signed-in user's items; the wishListByHulkAppsResponse
        // observer then sets the bookmark icon. It needs connectivity, a login, the wishlist
        // feature and a shop id.
        if (Utils.checkConnection(this)
            && preference.isLoggedIn()
            && AppFeatures.isWishListEnabled()) {
            BaseApplication.appDomain?.shopId?.let { shopId ->
                wViewModel.getWishListProducts(
                    wishListService,
                    shopId,
                    Utils.convertBase64toID(preference.getUserId())!!
                )
            }
        }
    }

    /**
     * Hides the heading, list and divider of the recommendation block together.
     */
    private fun hideRecommendationBlock() {
        binding.tvAlsoLike.beGone()
        binding.rvRecommendedProducts.beGone()
        binding.viewLine6.beGone()
    }

    /**
     * Copies the theme, language and integration settings from the application and works out the
     * feature flags. initViews and initFonts read these values, so this must run before them in
     * onCreate.
     */
    private fun initComponents() {
        // Variable Initialization
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mHeader = BaseApplication.header
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        pageSettings = BaseApplication.productPage?.data
        collectionSetting = BaseApplication.collectionPage
        mIntegration = BaseApplication.integration

        //Check Lime Spot Feature Subscription & Settings
        if (BaseApplication.appPlanFeatures?.app?.limeSpot == true) {
            if (mIntegration?.productRecommendations?.limeSpot != null) {
                // Every step is non-null here because of the check above, so the assertions cannot
                // fail.
                isLimeSpotEnable = mIntegration!!.productRecommendations!!.limeSpot!!.status
            }
        }

        //Check Product Options Feature Subscription & Settings
        if (BaseApplication.appPlanFeatures?.app?.productOptions == true) {
            if (mIntegration?.salesAndConversion?.productOptions != null) {
                isProductOptionsEnabled = mIntegration!!.salesAndConversion!!.productOptions!!.status
            }
        }

        //Check Volume Discount Feature Subscription & Settings
        if (BaseApplication.appPlanFeatures?.app?.volumeDiscounts == true) {
            if (mIntegration?.salesAndConversion?.volumeDiscount != null) {
                isVolumeDiscountEnabled = mIntegration!!.salesAndConversion!!.volumeDiscount!!.status
            }
        }

        BaseApplication.appPlanFeatures?.settings?.let {
            isUpSellCrossSellEnabled = it.upSellCrossSell
        }

        //Fonts
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        appSizeLink = BaseApplication.sizeLink

        //Assign WishList Service
        wishListService = RestClient(this, "https://wishlist.hulkapps.com/api/").apiService

        //Assign Admin Service
        BaseApplication.appDomain?.domain?.let {
            // The trailing slash is added so that the domain can serve as a base URL.
            adminService = RestClient(this, "$it/").apiService
        }

        //Assign Review Services
        yotPoService = RestClient(this, "https://api.yotpo.com/").apiService
        judgeMeService = RestClient(this, "https://judge.me/api/v1/").apiService
        stampedIOService = RestClient(this, "https://stamped.io/api/").apiService
        hulkReviewService = RestClient(this, "https://reviews.hulkapps.com/api/shop/").apiService

        // Dots Initialization
        sliderActiveDot = (ContextCompat.getDrawable(this, R.drawable.dot_active) as GradientDrawable?)!!
        // Only a seven-character value such as "#1A2B3C" is used. Shorter forms such as "#FFF"
        // fall back to the default colour.
        if (pageSettings?.activePagerColor?.length == 7) {
            sliderActiveDot?.setColor(Color.parseColor(pageSettings?.activePagerColor))
        } else {
            sliderActiveDot?.setColor(Color.parseColor("#000000"))
        }

        // This second copy is mutated so its colour is its own. Without mutate both dots would
        // share drawable state and show the same colour.
        sliderNonActiveDot =
            (ContextCompat.getDrawable(this, R.drawable.dot_active)?.mutate() as GradientDrawable?)!!
        if (pageSettings?.pagerColor?.length == 7) {
            sliderNonActiveDot?.setColor(Color.parseColor(pageSettings?.pagerColor))
        } else {
            sliderNonActiveDot?.setColor(Color.parseColor("#555555"))
        }

        pageSettings?.let {
            isChangeImageOnVariantChange = it.changeImageOnVariantChange
        }
    }

    /**
     * Applies the heading, subheading and body fonts from initComponents to the main texts, and
     * replaces the reviews heading when the language provides one.
     */
    private fun initFonts() {
        // Use Font Library From Common File..
        binding.tvProductTitle.setTextFontSizeColor(this, subHeadingFont)
        binding.tvCurrentPrice.setTextFontSizeColor(this, headingFont)
        binding.tvAlsoLike.setTextFontSizeColor(this, headingFont)
        binding.tvReviews.setTextFontSizeColor(this, headingFont)
        binding.editTextDelivery.setTextFontSize(this, subHeadingFont)
        binding.tvVendorName.setTextFontSizeColor(this, bodyFont)
        binding.tvOldPrice.setTextColorSize(subHeadingFont)
        binding.labelDelivery.setTextFont(this, subHeadingFont)
        binding.tvOldPrice.setTextFont(this, bodyFont)
        binding.rbOneTime.setTextFont(this, bodyFont)
        binding.rbSubscribe.setTextFont(this, bodyFont)
        binding.txtPrice.setTextFontSizeColor(this, bodyFont)

        mLanguage?.reviewHeading?.let {
            binding.tvReviews.text = it
        }
    }

    /**
     * The adapter keeps the limeSpotDataList instance passed here. Later rails are added to that
     * same instance, so notifyDataSetChanged is enough to show them. Tapping a product opens
     * another detail screen with its encoded key. The collection setting must be non-null.
     */
    private fun initLimeSpotProductAdapter() {
        limeSpotAdapter = LimeSpotMoreProductAdapter(
            this,
            limeSpotDataList,
            if (collectionSetting!!.isNotEmpty()) {
                collectionSetting!![0].data!!
            } else {
                AppSectionData()
            }
        ) {
            this.startActivity(Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", it.encodeProductID()))
        }
        binding.rvRecommendedProducts.adapter = limeSpotAdapter
        binding.rvRecommendedProducts.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Wires the stepper, add-to-cart, notify, review and size-link controls, and applies the
     * button theme.
     */
    private fun initViews() {
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvQuantity.text = qty.toString()

        binding.btnAdd.setOnClickListener {

            // No upper bound is applied here.
            binding.tvQuantity.text = (++qty).toString()
        }

        binding.btnMinus.setOnClickListener {

            // The minus button stops at 1.
            if (qty > 1) {
                qty--
            }

            binding.tvQuantity.text = qty.toString()
        }

        setButtonFontSize(binding.btnAddToCart, this, subHeadingFont)
        UiHelper.setViewBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor,
            binding.btnAddToCart
        )
        UiHelper.setViewTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor,
            binding.btnAddToCart
        )
        binding.constraintRating.setOnClickListener {
            showRateDialog()
        }

        binding.btnAddToCart.setOnClickListener {
            // Subscription products with intervals go through the recharge dialog, whose row
            // callback calls doSimpleAddToCart directly. All other products pass product option
            // validation first.
            if (isSubscription && arrIntervalFrequencyUnit.isNotEmpty()) {
                launchRechargeDialog(arrIntervalFrequencyUnit)
            } else {
                checkForPOCheckout()
            }
        }

        binding.btnNotify.setOnClickListener {
            // The dialog is rebuilt on each tap from the current pickers and quantity. It needs a
            // loaded product and a notify-me design; any exception is printed rather than thrown.
            try {
                if (emailNotifyDialog != null) {
                    emailNotifyDialog = null
                }
                emailNotifyDialog = DialogEmailNotify(
                    this,
                    productData!!,
                    variantsAdapter,
                    variantsDDAdapter,
                    notifyMeDialogDesign!!,
                    binding.tvQuantity.text.toString(),
                    variantType,
                    ::onNotifyClick
                )
                emailNotifyDialog?.openDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mLanguage?.let {
            it.addReviewButton?.let { title ->
                binding.tvWriteReview.text = title
            }
        }

        binding.tvWriteReview.paintFlags = binding.tvWriteReview.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvWriteReview.setOnClickListener {
            showWriteRatingDialog()
        }
        binding.tvViewallReviews.setOnClickListener {
            showRateDialog()
        }

        // Opens the size model in a scene viewer; setPackage limits the intent to one app.
        binding.ivSizeLink.setOnClickListener {
            if (sizeLink != "") {
                val intent = Intent(Intent.ACTION_VIEW)
                print(sizeLink)
                intent.data =
                    Uri.parse("https://arvr.google.com/scene-viewer/1.0?file=$sizeLink")
                intent.setPackage("com.google.android.googlequicksearchbox")
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the product option list with conditional options. hideFun sets the starting
     * visibility, and the visible options go into display. AdapterMain's callback then handles
     * each change: dependants of the previous choice are hidden and reset, options whose rules
     * match the new value are shown, display is rebuilt, and the extra price label is refreshed.
     */
    private fun initProductOptions(model: ProductOptionResponseModel) {
        hideFun(model)
        productOptionList.filter { it.isVisible == 1 }.forEach {
            display.add(it)
        }

        val rvChild = binding.rootView
        // The reset below applies only when this option has no earlier choice, or when its earlier
        // choice came from this same option.
        adapters = AdapterMain(this, rvChild, display) { _, poMain, json ->
            if (poMain.id == productOptionList[productOptionList.indexOf(poMain)].preSelectedId || productOptionList[productOptionList.indexOf(
                    poMain
                )].preSelectedId.isEmpty()
            ) {
                // A choice's key is its value followed by optionUniqueName, so "Red" on an option
                // named "color1" gives "Redcolor1". The reset runs only when the new key differs
                // from the remembered one.
                if (json.optionVal + poMain.optionUniqueName != productOptionList[productOptionList.indexOf(poMain)].preSelected) {
                    // Options unlocked by the old key keep that key in their optionVal chain. They
                    // are hidden and their values unselected, so stale answers do not reach the
                    // cart.
                    productOptionList.filter {
                        it.optionVal.contains(
                            productOptionList[productOptionList.indexOf(
                                poMain
                            )].preSelected
                        )
                    }.forEach {
                        it.isVisible = 0
                        it.optionVal.clear()
                        it.valuesJson.forEach { vObj ->
                            vObj.isSelected = false
                            vObj.selectedValueName = ""
                        }
                    }
                }
            }
            model.condition?.forEach {
                val obj = Gson().fromJson(it.conditions, ProductOptionConditions::class.java)
                // For each rule naming this option and value, the first action's target becomes
                // visible. It inherits the parent's chain plus the new key, so a later change can
                // find and reset it.
                obj.rules!!.forEach { rm ->
                    if (rm.value.option == poMain.id && rm.value.optionVal == json.optionVal) {
                        productOptionList.filter { pm ->
                            pm.id == obj.actions!!.entries.first().value.option
                        }.forEach {
                            it.isVisible = 1
                            it.optionVal.addAll(poMain.optionVal)
                            it.optionVal.add(json.optionVal!! + poMain.optionUniqueName)
                        }
                    }
                }
            }

            display.clear()
            productOptionList.filter { it.isVisible == 1 }.forEach {
                display.add(it)
            }
            //reflect uncheck in child for item deselected in parent...
            val dSource = adapters?.arrayList
            // Swaps in the adapter's existing objects with matching ids, so their entered values
            // survive the rebuild.
            display.forEach { dNew ->
                val listFilter = dSource?.filter {
                    it.id == dNew.id
                }
                if (!listFilter.isNullOrEmpty()) {
                    display[display.indexOf(dNew)] = listFilter[0]
                }
            }
            adapters?.notifyDataSetChanged() //... reflect uncheck in child
            // Remembers this choice so that the next change can tell what to reset.
            productOptionList[productOptionList.indexOf(poMain)].preSelectedId = poMain.id!!
            productOptionList[productOptionList.indexOf(poMain)].preSelected =
                json.optionVal!! + poMain.optionUniqueName
            mViewModel.getPOData(this, display)
            // getPOData refills propertiesPrice. A positive extra shows the label; zero hides it.
            if (propertiesPrice > 0.toDouble()) {
                binding.txtSelectionItem.beVisible()
                val pCurrency = BaseApplication.getFormattedPrice(propertiesPrice.toString())
                binding.txtSelectionItem.text =
                    "Selection will add " + pCurrency + " to the price"
            } else {
                binding.txtSelectionItem.beGone()
            }
        }
        // Item and layout animations are turned off, so the full refreshes after each choice do
        // not animate.
        binding.layoutOptions.itemAnimator = null
        binding.layoutOptions.setAnimation(null)
        binding.layoutOptions.layoutAnimation = null
        binding.layoutOptions.layoutManager = LinearLayoutManager(this)
        binding.layoutOptions.adapter = adapters

    }

    /**
     * Only the exact setting "radio" gives radio pickers; any other value, or no setting, gives
     * dropdowns.
     */
    private fun initVariants() {
        pageSettings?.variantStyle?.let {
            if (it == "radio") {
                variantsRadioType()
            } else {
                variantsDropDownType()
            }
        } ?: kotlin.run {
            variantsDropDownType()
        }
    }
    private var productAlreadySubscribed = false
    var isSubscribeAndSaveFlow = false
    private var intervalUnit = ""

    /**
     * Sets things up in order: the local wishlist observer first, so its rows exist when a product
     * arrives, then the settings before the views that read them, then the intent data and the
     * observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getWishListDatabase_2()
        initComponents()
        setToolbar()
        initViews()
        initFonts()
        getIntentData()
        listenToViewModel()

        // This activity is passed as the CrossSellPopup, so a finished add calls back into
        // crossSell.
        addToCartController = AddToCartController(this,mLoader,binding.constraintLayout,database,preference,this)

    }

    /**
     * Hands each view-model result to its handler: the product, reviews of each provider,
     * metafields, product options, volume discounts, LimeSpot rails, wishlist, notify-me and
     * review submissions.
     */
    private fun listenToViewModel() {
        // Errors only hide both loaders; no message is shown.
        mViewModel.errorResponse.observe(this) { onViewModelError(this, it) }
        mViewModel.productDetailsResponse.observe(this) { onProductDetailsLoaded(this, it) }
        mViewModel.productMetaFieldsResponse.observe(this) { listenToViewModelLambda77(this, it) }
        mViewModel.productVariantMetaFieldsResponse.observe(this) { onMetaFieldsLoaded(this, it) }
        mViewModel.getYotPoReviews.observe(this) { listenToViewModelLambda51(this, it) }
        mViewModel.getJudgeMeIdResponse.observe(this) { listenToViewModelLambda53(this, it) }
        mViewModel.getJudgeMeReviewsResponse.observe(this) { listenToViewModelLambda56(this, it) }
        mViewModel.judgeMeReviewsCount.observe(this) { listenToViewModelLambda58(this, it) }
        mViewModel.stampedIOAuthResponse.observe(this) { listenToViewModelLambda60(this, it) }
        mViewModel.stampedIOProductReviews.observe(this) { listenToViewModelLambda67(this, it) }
        mViewModel.hulkAppsReviewsResponse.observe(this) { listenToViewModelLambda70(this, it) }
        mViewModel.hulkAppsReviewsCustomFieldResponse.observe(this) { onHulkReviewSettingsLoaded(this, it) }
        mViewModel.judgeMeCustomFormQuestionResponse.observe(this) { onJudgeMeFormLoaded(it) }
        mViewModel.productOptionResponse.observe(this) { onProductOptionsLoaded(this, it) }
        mViewModel.volumeDiscountInfo.observe(this) { onVolumeDiscountLoaded(this, it) }
        mViewModel.boughtTogetherProduct.observe(this) { onBoughtTogetherLoaded(this, it) }
        mViewModel.relatedProduct.observe(this) { onRelatedLoaded(this, it) }
        mViewModel.crossSellProduct.observe(this) { onCrossSellLoaded(this, it) }
        mViewModel.newArrivalsProduct.observe(this) { onNewArrivalRecommendations(this, it) }
        wViewModel.addItemToWishListResponse.observe(this) { listenToViewModelLambda47(this, it) }

        // The dialog closes whatever the result; a non-null message is shown as a snackbar.
        mViewModel.ratingResponse.observe(this) {
            reviewProgressBar?.beGone()
            mAddReviewDialog?.dismiss()
            if (it != null)
                showSnackbar(binding.constraintLayout, it, Snackbar.LENGTH_LONG)
        }

        // A non-empty list marks the product as wishlisted only if one of its shopifyProductId
        // values equals decodedProductId.
        wViewModel.wishListByHulkAppsResponse.observe(this) { listObj ->
            binding.progressBar.beGone()
            listObj.data?.let {
                // An empty list leaves the icon and the flag as they were.
                if (it.isEmpty()) return@observe
                val productKeyList = it.map { list -> list.shopifyProductId }
                if (productKeyList.contains(decodedProductId)) {
                    isProductWishListed = true
                    bookmarkMenu?.setIcon(R.drawable.ic_bookmark_filled)
                } else {
                    isProductWishListed = false
                    bookmarkMenu?.setIcon(R.drawable.ic_bookmark_border)
                }
            }
        }

        wViewModel.wishListItemDeleteResponse.observe(this) {
            mLoader.hide()
            // On failure the flag and the icon stay as they were.
            if (it.exception == null) {
                isProductWishListed = false
                bookmarkMenu?.setIcon(R.drawable.ic_bookmark_border)
                it.message?.let { message ->
                    showSnackbar(binding.constraintLayout, message, Snackbar.LENGTH_LONG)
                }
            }
        }

        // Sections accumulate for the life of the activity.
        mViewModel.poSectionData.observe(this) {
            if (it != null) poSections.add(it)
        }

        mViewModel.notifyMeResponse.observe(this) { notifyMeResponse ->
            if (notifyMeResponse != null) {
                // Only the status "success" shows a message, either the designed one or a default.
                // The loader is hidden in every case.
                if (notifyMeResponse.getStatusMessage() == "success") {
                    notifyMeDialogDesign?.getPopupJson()?.getRegisterMsg()?.let { message ->
                        showSnackbar(binding.constraintLayout, message, Snackbar.LENGTH_LONG)
                    } ?: run {
                        showSnackbar(binding.constraintLayout, "We'll notify you.", Snackbar.LENGTH_LONG)
                    }
                }
            }
            mLoader.hide()
        }
    }

    /**
     * Queries the product when connectivity is on and shows the offline view when it is off, but
     * only while no product is loaded. Once productData is set, later connection changes are
     * ignored.
     */
    private fun launchProductDetailsAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isEnabled: Boolean?) {
                    if (isEnabled!! && productData == null) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        if (productKey != null) {
                            callProductDetailAPI(productKey!!)
                        }
                    } else if (!isEnabled && productData == null) {
                        callNoInternetView()
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    private fun launchDescriptionBottomSheet(title: String, description: String?) {
        mViewModel.launchDescriptionBottomSheet(title, description, this, subHeadingFont)
    }

    /**
     * Shows the subscription choices in a bottom sheet and adds to cart after the pick. Row 0 is
     * the one-time purchase, so ["15 day", "30 day"] becomes ["One-Time Purchase", "15 day", "30
     * day"]. Picking row 2 then sets "30 day" as the interval and marks the add as a subscription.
     * An empty or null list shows nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun launchRechargeDialog(rechargeIntervals: ArrayList<String>?) {
        if (rechargeIntervals.isNullOrEmpty()) return

        mRechargeDialog = BottomSheetDialog(this)
        // The contains check keeps a second opening from inserting the row twice, since the list
        // is the shared field.
        if(rechargeIntervals != null && !rechargeIntervals.contains("One-Time Purchase")){
            rechargeIntervals.add(0,"One-Time Purchase")
        }
        val view = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val mSortingText: TextView = view.findViewById<TextView>(R.id.tv_sheet_title)!!
        mSortingText.text = "Options"
        mSortingText.setTextFontSizeColor(this, subHeadingFont)
        val recyclerSorting: RecyclerView = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
        recyclerSorting.layoutManager = LinearLayoutManager(this)
        mRechargeDialog?.setContentView(view)

        // The price is set only by the product details observer, so this dialog requires a
        // loaded product or the !! throws. Without a discount price the regular price is used.
        productVariantAdapter = ProductSubscriptionAdapter(
            this,
            rechargeIntervals,
            productPriceForSubscriptionDD!!,
            productPriceForSubscriptionDD,
            productDiscountPrice ?: productPriceForSubscriptionDD!!,
        ) {
            // The dismissal and the add run 100 ms later on the main thread.
            val mAddCartHandler = Handler(Looper.getMainLooper())
            mAddCartHandler.postDelayed({
                mRechargeDialog?.dismiss()
                if (it != 0) {
                    subscriptionSelected = true
                    productSubscribeIntervalUnit = rechargeIntervals[it]
                } else subscriptionSelected = false
                doSimpleAddToCart()
            }, 100)
        }
        recyclerSorting.adapter = productVariantAdapter
        mRechargeDialog?.show()
    }

    /**
     * Delegates the up-sell sheet to the view model, passing the fonts, loader, GraphQL media
     * type, product and collection styling it needs.
     */
    private fun launchUpSellCrossSellBottomSheet(upSellProducts: ArrayList<UpSellCrossSellProducts>) {
        mViewModel.launchUpSellCrossSellBottomSheet(
            this,
            subHeadingFont,
            mLoader,
            mediaType,
            productData,
            collectionSetting,
            upSellProducts
        )
    }

    /**
     * On a successful add to the wishlist, logs analytics with the numeric product and
     * first-variant ids, handle and price, fills the icon and shows the server message. The first
     * variant's price must exist. A failure only hides the loader.
     */
    private fun listenToViewModelLambda47(activity: ProductDetailActivity, it: AddWishListModel) {
        activity.mLoader.hide()
        if (it.exception == null) {
            GoogleAnalyticsManager.logAnalyticsAddToWishListEvent(
                activity.firebaseAnalytics,
                activity.productData?.title,
                activity.productData?.id?.decode()
                    ?.substringAfterLast("/"),
                activity.productData?.variants?.edges?.get(0)?.node?.id?.decode()
                    ?.substringAfterLast("/"),
                activity.productData?.handle,
                activity.productData?.variants?.edges?.get(0)?.node?.price?.toDouble()!!
            )
            GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                BaseApplication.mTracker,
                activity.firebaseAnalytics,
                "AnalyticsEventAddToWishlist"
            )
            activity.isProductWishListed = true
            activity.bookmarkMenu?.let {
                it.setIcon(R.drawable.ic_bookmark_filled)
            }
            it.message?.let { message ->
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shows yotPo's average and total and replaces the stored reviews with the new list; a null
     * response changes nothing.
     */
    private fun listenToViewModelLambda51(activity: ProductDetailActivity, yotPoReview: YotPoReviewForProductModel?) {
        if (yotPoReview != null) {
            binding.constraintRating.beVisible()
            yotPoReview.response?.bottomLine?.averageScore?.let {
                binding.ratingBar.rating = it
                activity.yotPoAverage = it
            }
            yotPoReview.response?.bottomLine?.let {
                activity.yotPoTotalReview = it.totalReview
                binding.tvTotalRating.text = "(${activity.yotPoTotalReview})"
            }
            val yotPoList = yotPoReview.response?.reviews
            activity.yotPoReviews.clear()
            if (!yotPoList.isNullOrEmpty()) {
                activity.yotPoReviews.addAll(yotPoList)
            }
            setUpReviewsData()
        }
    }

    /**
     * Stores judgeMe's product id and requests its reviews and count; a missing product silently
     * stops the chain.
     */
    private fun listenToViewModelLambda53(activity: ProductDetailActivity, productIdResponse: JudgeMeProductIdResponse?) {
        productIdResponse?.let {
            it.product?.let {product ->
                activity.judgeMeProductId = product.id
                getJudgeMeReview(product.id)
            }
        }
    }

    /**
     * judgeMe's average is worked out from the returned reviews only: ratings 5, 4 and 3 give 4.0.
     * An empty list sets the bar to 0 and leaves the stored average as it was.
     */
    private fun listenToViewModelLambda56(activity: ProductDetailActivity, review: JudgeMeReviewModel?) {
        if (review != null) {
            binding.constraintRating.beVisible()
            val judgeMeList = review.reviews
            activity.judgeMeReviews.clear()
            if (!judgeMeList.isNullOrEmpty()) {
                val reviewList = judgeMeList.map {
                    it.rating
                }.average().let {
                    it.toFloat()
                }
                binding.ratingBar.rating = reviewList
                activity.judgeMeAverage = reviewList
                activity.judgeMeReviews.addAll(judgeMeList)
            } else {
                binding.ratingBar.rating = 0f
            }
            setUpReviewsData()
        }
    }

    private fun listenToViewModelLambda58(activity: ProductDetailActivity, it: JudgeMeReviewsCount?) {
        if (it != null) {
            activity.judgeMeTotalReview = it.count
            binding.tvTotalRating.text = "(${activity.judgeMeTotalReview})"
        }
    }

    /**
     * Keeps the first store's id; an empty list leaves the previous id in place.
     */
    private fun listenToViewModelLambda60(activity: ProductDetailActivity, it: StampedIOAuthResponse?) {
        val storesList = it?.storesList
        if (!storesList.isNullOrEmpty() ) {
            activity.stampedIoId = storesList[0].id.toString()
        }
    }

    /**
     * Filters the stampedIO results, takes the published count as the total, and averages the
     * remaining reviews: ratings 5 and 3 give 4.0.
     */
    private fun listenToViewModelLambda67(activity: ProductDetailActivity, it: StampedIOReviewResponse?) {
        if (it != null) {
            binding.constraintRating.beVisible()
            val list = it.results
            // Drop results whose review state is not positive; results without a review stay
            list?.removeAll { result ->
                result.review?.let {
                    it.reviewState <= 0L
                } ?: false
            }
            it.summary?.let {stiSummary ->
                activity.stampedIoTotalReview = stiSummary.published
            }
            binding.tvTotalRating.text = "(${activity.stampedIoTotalReview})"
            activity.stampedIoReviews.clear()
            if (!list.isNullOrEmpty()) {
                activity.stampedIoReviews.addAll(list)
                // A result without a review throws on the assertion. The catch then leaves the bar
                // and the average as they were, while the list is still stored.
                try {
                    val reviewList = list.map {
                        it.review
                    }.map { sioReview ->
                        sioReview!!.rating
                    }.average()
                    binding.ratingBar.rating = reviewList.toFloat()
                    activity.stampedIOAverage = reviewList.toFloat()
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
            setUpReviewsData()
        }
    }

    /**
     * Shows hulk's average and total, replaces the stored reviews, and requests the review
     * settings on every response. data must be an ArrayList for the cast to succeed.
     */
    private fun listenToViewModelLambda70(activity: ProductDetailActivity, it: HulkReviewResponse?) {
        if (it != null) {
            binding.constraintRating.beVisible()
            getHulkReviewCustomFields()
            val average = it.avgRating
            average?.let {
                binding.ratingBar.rating = average.toFloat()
                activity.hulkAverage = average.toFloat()
            }
            activity.hulkTotalReview = it.total
            binding.tvTotalRating.text = "(${activity.hulkTotalReview})"
            val hulkReviewList = it.data as ArrayList<HulkReviews>
            activity.hulkReviews.clear()
            if (hulkReviewList.isNotEmpty()) {
                activity.hulkReviews.addAll(hulkReviewList)
            }
            setUpReviewsData()
        }
    }

    /**
     * Reads the product metafields and re-sorts the custom blocks so that metafield blocks can
     * open their values. A subscription_id field with recharge on makes the product a
     * subscription: frequencies "15,30" with unit "day" give "15 day" and "30 day", and the first
     * becomes the delivery text. Discount rate fields are gathered for fillDiscountDetails.
     */
    private fun listenToViewModelLambda77(activity: ProductDetailActivity, it: MetaFieldsResponse?) {
        mLoader.hide()
        if (it != null) {
            activity.metaFieldsList = it.fields
            if (!customBlocksList.isNullOrEmpty()) {
                customBlocksList?.sortBy { it.indexNumber }
                customBlocksAdapter?.notifyDataSetChanged()
            }
            val subscriptionIdField = it.fields?.filter {
                it.key == "subscription_id"
            }
            // fields must be non-null here for the assertion to pass.
            if (subscriptionIdField?.isNotEmpty()!!) {
                subscriptionId = subscriptionIdField[0].value
            }
            if (!subscriptionIdField.isNullOrEmpty() && AppFeatures.isRechargeEnable) {
                isSubscription = true

                val frequencyField = it.fields?.filter {
                    it.key == "shipping_interval_frequency"
                }

                val unitTypeField = it.fields?.filter {
                    it.key == "shipping_interval_unit_type"
                }

                // The frequency and unit fields must be present whenever subscription_id is.
                for (frequency in frequencyField!![0].value?.split(",")!!) {
                    arrIntervalFrequencyUnit.add("$frequency ${unitTypeField!![0].value}")
                }
                if (arrIntervalFrequencyUnit.isNotEmpty()) {
                    binding.editTextDelivery.setText(arrIntervalFrequencyUnit[0])
                    binding.editTextDelivery.clearFocus()
                }

                // Appended, not replaced, so repeated responses add entries.
                discountRateField?.addAll(it.fields?.filter {
                    it.key == "discount_percentage"
                }!!)

                if (discountRateField != null && discountRateField!!.isNotEmpty()) {
                    if (discountRateField!![0].value != null && discountPriceField.isNotEmpty()) {
                        fillDiscountDetails()
                    }
                }
            }
        }
    }

    /**
     * Keeps the variant's discount_variant_price fields and retries fillDiscountDetails, which
     * also needs the discount rate from the product metafields.
     */
    private fun onMetaFieldsLoaded(
        activity: ProductDetailActivity,
        response: MetaFieldsResponse?
    ) {
        activity.mLoader.hide()
        response?.fields?.let { fields ->
            val filtered = fields.mapNotNull { field ->
                if (field.key == "discount_variant_price") field else null
            }
            if (filtered.isNotEmpty()) {
                activity.discountPriceField = ArrayList(filtered)
                activity.fillDiscountDetails()
            }
        }
    }

    /**
     * Replaces the option list. With no options the list stays empty and the option adapter is not
     * rebuilt.
     */
    private fun onProductOptionsLoaded(activity: ProductDetailActivity, model: ProductOptionResponseModel?) {
        activity.productOptionList.clear()
        model?.options?.let { options ->
            activity.productOptionList.addAll(options)
            activity.initProductOptions(model)
        }
    }

    private fun onVolumeDiscountLoaded(activity: ProductDetailActivity, info: VolumeDiscountInfo?) {
        info?.let { activity.setUpVolumeDiscountInformation(it) }
    }

    /**
     * Stores whether image upload is allowed, where 1 means yes, along with the custom field
     * definitions; both are read when the write dialog is next built.
     */
    private fun onHulkReviewSettingsLoaded(
        activity: ProductDetailActivity,
        response: HulkAppsReviewsSettingsResponse?
    ) {
        response?.let { settings ->
            activity.hulkReviewCustomFields.clear()
            activity.isCustomFieldFileEnable = settings.data?.imageUploadEnabled == 1
            settings.data?.customFields?.let { customFields ->
                activity.hulkReviewCustomFields.addAll(customFields)
            }
        }
    }

    private fun onJudgeMeFormLoaded(response: JudgeMeCustomFormQuestionResponse) {
        if (response.cfQuestions != null)
            print("")
    }

    private fun onViewModelError(activity: ProductDetailActivity, throwable: Throwable?) {
        activity.mLoader.hide()
        activity.binding.progressBar.beGone()
    }

    private fun onCartMenuClick(activity: ProductDetailActivity, view: View?) {
        activity.cartMenu?.let { menu ->
            activity.onOptionsItemSelected(menu)
        }
    }

    private fun updateCartBadge(textViewMenuBadge: TextView, integer: Int?) {
        if (integer == null) {
            textViewMenuBadge.beGone()
        } else {
            Utils.updateCartMenu(integer, textViewMenuBadge)
        }
    }

    /**
     * A thumbnail tap moves the pager to page i + 1 and highlights that thumbnail.
     */
    private fun onImageClick(i: Int) {
        binding.productSliderPager.currentItem = i + 1
        mAdapter?.selected = i
    }

    /**
     * Sends the restock request through its own client; the notifyMeResponse observer hides the
     * loader shown here.
     */
    private fun onNotifyClick(me: NotifyMe) {
        mLoader.show()
        val hulkApiService =
            RestClient(this, "https://dev-restock-master.hulkapps.com/").apiService
        mViewModel.callNotifyMe(hulkApiService, me)
    }

    /**
     * Opens the zoomable viewer over the page at image i. Setup runs after the container has been
     * laid out, through post, and the back button closes the viewer.
     */
    private fun onSliderImageClick(i: Int) {
        binding.imageSwipeToDismissContainer.beVisible()
        binding.toolbar.elevation = 0f
        viewerView = ImageViewerView(this)
        binding.imageSwipeToDismissContainer.post {
            viewerView.setZoomingAllowed(true)
            viewerView.setSwipeToDismissAllowed(true)
            viewerView.setContainerPadding(IntArray(4))
            viewerView.setImagesMargin(0)
            viewerView.setOverlayView(null)
            viewerView.setImages(
                if (sliderImageList != null && sliderImageList!!.isNotEmpty()) sliderImageList!! else ArrayList(),
                i
            )
            viewerView.setOnDismiss(ImageSliderDismissAction(this))
            viewerView.open(null, true)
            binding.imageSwipeToDismissContainer.addView(viewerView)
        }
    }

    /**
     * Needs a loaded product.
     */
    private fun sendAnalytics() {
        GoogleAnalyticsManager.logAnalyticsViewProductEvent(firebaseAnalytics, productData!!)
    }

    /**
     * A null text leaves the button as it was.
     */
    private fun setButtonText(s1: String?) {
        s1?.let { binding.btnAddToCart.text = it }
    }

    /**
     * Shows the first variant's price and compare price and refreshes its subscription data. Used
     * when there is no picker or no variant matches.
     */
    @SuppressLint("SetTextI18n")
    private fun setDefaultTitlePrice() {
        // price
        productData?.variants?.edges?.get(0)?.node?.price?.let {
            val price = BaseApplication.getFormattedPrice(it)
            binding.tvCurrentPrice.text = price
            productPriceForSubscriptionDD = it
        }

        //update old price
        productData?.variants?.edges?.get(0)?.node?.compareAtPrice?.let { compareAtPrice ->
            productData?.variants?.edges?.get(0)?.node?.price?.let { price ->
                if (price.toDouble() < compareAtPrice.toDouble()) {
                    // Only the text is set here, so the compare price's visibility stays as
                    // setUpProductData left it; the other branches hide it.
                    binding.tvOldPrice.text =
                        BaseApplication.getFormattedPrice(compareAtPrice)
                } else {
                    binding.tvOldPrice.beGone()
                }
            } ?: binding.tvOldPrice.beGone()
        } ?: binding.tvOldPrice.beGone()

        if (Utils.checkConnection(this)) {
            // Keeps the number after the last "/" of the decoded id; a null at any step makes the
            // assertion below throw.
            val variantId =
                productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last()
            getProductVariantSubscription(true, variantId!!)
        }
    }

    private fun setNotifyBtn(subSold: Boolean) {
        // False restores the configured button colours; text and enabled state are left to the
        // caller.
        if (subSold) {
            // Sold-out state: grey background, white text, the sold-out label and a disabled
            // button.
            binding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
            binding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
            BaseApplication.language?.soldOut?.let {
                binding.btnAddToCart.text = it
            } ?: setButtonText("SOLD OUT")
            binding.btnAddToCart.isEnabled = false
        } else {
            UiHelper.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnAddToCart)
            UiHelper.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnAddToCart)
        }
    }

    /**
     * Uses its own back image; the built-in home arrow and the title are turned off.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.textViewToolBarTitle.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    /**
     * Callers pass the same list instance the adapter holds, so assigning it and refreshing shows
     * the new rail.
     */
    private fun setUpLimeSpotProductRecommendations(limeSpotDataList: ArrayList<LimeSpotData>) {
        this.limeSpotDataList = limeSpotDataList
        limeSpotAdapter?.notifyDataSetChanged()
    }

    /**
     * Shown when the response has no data or no node. It hides the spinner and the bookmark item
     * and shows a placeholder, using the language text when one exists.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpNoProductsView() {

        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
        bookmarkMenu?.isVisible = false
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(this, subHeadingFont)

        Glide.with(this)
            .load(R.drawable.ic_box)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)

        binding.layoutPlaceHolder.tvPlaceholderMessage.text = "Product details not available"

        mLanguage?.noProductToCategory?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                it
        }

    }

    /**
     * Builds the image pager, its autoplay timer, the thumbnail strip and the page dots from the
     * product media, which must be non-null. With two or more images the pager wraps through
     * EndlessPagerAdapter and starts on page 1. That is why other code adds 1 to list indexes.
     */
    private fun setUpPagerData() {
        sliderImageList = productData?.media?.edges
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        // "square" gives a 1:1 frame, and anything else gives width to height of 1:1.45, so a
        // pager 400 px wide is 580 px tall.
        if (pageSettings?.productImageType == "square") {
            set.setDimensionRatio(binding.productSliderPager.id, "1:1")
        } else {
            set.setDimensionRatio(binding.productSliderPager.id, "1:1.45")
        }
        set.connect(
            binding.productSliderPager.id,
            ConstraintSet.TOP,
            binding.constraintLayout.id,
            ConstraintSet.TOP,
            0
        )
        set.connect(
            binding.productSliderPager.id,
            ConstraintSet.START,
            binding.constraintLayout.id,
            ConstraintSet.START,
            0
        )
        set.connect(
            binding.productSliderPager.id,
            ConstraintSet.END,
            binding.constraintLayout.id,
            ConstraintSet.END,
            0
        )

        // Applied once, after all changes, so the pager is laid out with both the ratio and the
        // constraints.
        set.applyTo(binding.constraintLayout)
        val productImagesAdapter = ProductImageSliderAdapter(
            context = this@ProductDetailActivity,
            sliderMediaList = sliderImageList,
            imageType = pageSettings?.imageViewType,
            ::onSliderImageClick
        )

        val count = sliderImageList?.size!!

        if (count > 1) {
            val endlessPagerAdapter =
                EndlessPagerAdapter(productImagesAdapter, binding.productSliderPager)
            binding.productSliderPager.adapter = endlessPagerAdapter
            binding.productSliderPager.currentItem = 1
        } else {
            binding.productSliderPager.adapter = productImagesAdapter
        }

        binding.productSliderPager.offscreenPageLimit = 1

        // Autoplay runs unless the setting is false. A delay of 0 becomes 4 seconds and a delay of
        // 3 ticks every 3 seconds; otherwise the delay must be non-null.
        if (pageSettings?.isAutoPlay != false) {
            compositeDisposable.add(
                Observable.interval(
                    if (pageSettings?.delay?.toLong() == 0L) 4 else pageSettings?.delay?.toLong()!!,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                        // Advances one page, and returns to page 0 after the adapter's last page.
                        if (binding.productSliderPager.currentItem < binding.productSliderPager.adapter!!.count - 1) {
                            binding.productSliderPager.currentItem =
                                binding.productSliderPager.currentItem + 1
                        } else {
                            binding.productSliderPager.currentItem = 0
                        }
                    }
            )
        }

        mAdapter =
            ProductImageAdapter(
                this,
                0,
                sliderImageList!!,
                ::onImageClick,
                resources.getDimension(R.dimen._50sdp).toInt()
            )
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvProductFilmImage.layoutManager = layoutManager
        binding.rvProductFilmImage.adapter = mAdapter

        // Dots are built only when the pager setting is not false and there are at least two
        // images. With the "dots" style each slide gets a dot; any other style shows the thumbnail
        // strip and hides the dot row.
        if (pageSettings?.pager != false) {
            val noOfSlides = sliderImageList?.size!!

            if (noOfSlides > 1) {

                sliderImages = arrayOfNulls(noOfSlides)
                for (i in sliderImages.indices) {
                    sliderImages[i] = ImageView(this@ProductDetailActivity)
                    sliderImages[i]?.setImageDrawable(sliderNonActiveDot)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(8, 0, 8, 0)

                    if (pageSettings?.paginationView == "dots") binding.linearDot.addView(
                        sliderImages[i],
                        params
                    )
                    else {
                        binding.rvProductFilmImage.beVisible()
                        binding.linearDot.beGone()
                    }
                }
                // The first dot starts active, and the page change listener moves it.
                sliderImages[0]?.setImageDrawable(sliderActiveDot)

                binding.productSliderPager.addOnPageChangeListener(
                    ProductImagePageChangeListener(
                        noOfSlides,
                        this,
                        productImagesAdapter,
                        layoutManager
                    )
                )
            }
        }
    }

    /**
     * Shows a loaded product. It works out the numeric id, logs the view, and builds the pager,
     * variants, related heading and custom blocks. It then applies the vendor, quantity and
     * compare price settings and reveals the content.
     */
    private fun setUpProductData() {

        // Null when the product or its id is null; otherwise the number after the last "/" of the
        // decoded id, so "gid://shopify/Product/101" gives "101".
        decodedProductId = productData?.id?.let { it.decode() }?.split("/")?.last()
        sendAnalytics()
        setUpPagerData()
        initVariants()
        setUpRelatedProducts()
        setupCustomBlocks()

        pageSettings?.let { setting ->
            if (setting.isVendor) {
                productData?.vendor?.let {
                    binding.tvVendorName.text = it
                }
            } else binding.tvVendorName.beGone()
        }
        pageSettings?.let { setting ->
            if (setting.isQuantity) {
                binding.viewNumberStepper.beVisible()
            } else binding.viewNumberStepper.beGone()
        }
        // Variant handlers may later hide the compare price when a variant has no discount.
        pageSettings?.let { setting ->
            if (setting.isComparePrice) {
                binding.tvOldPrice.beVisible()
            } else binding.tvOldPrice.beGone()
        }

        productData?.title?.let {
            binding.tvProductTitle.text = it
        }

        binding.progressBar.beGone()
        binding.scrollView.beVisible()
        binding.stickyView.beVisible()
    }

    /**
     * Fills the recommendation list from the GraphQL response when LimeSpot is off, styled by the
     * first collection section or by defaults. A tap opens another detail screen with the node id
     * as the key. The collection setting must be non-null.
     */
    private fun setUpProductRecommendations(productList: ArrayList<ShopifyProductNode>)
    {
        val data: AppSectionData =
            if (collectionSetting?.isNotEmpty()!!)collectionSetting?.get(0)?.data!! else AppSectionData()

        val adapter = MoreProductAdapter(this,
            productList,
            data,
            data.showComparePrice,
            data.showVendor,
            data.imageViewType,
            data.productImageType
        ){
            it.id?.let {productId->
                val intent = Intent(this,ProductDetailActivity::class.java)
                intent.putExtra("ProductKey",productId)
                startActivity(intent)
            }
        }
        binding.rvRecommendedProducts.adapter = adapter
        binding.rvRecommendedProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * With related products on, a null or empty heading is hidden and any other value is shown.
     * With the setting off, the heading is left as it is.
     */
    private fun setUpRelatedProducts()
    {
        if (pageSettings?.isRelatedProduct == true)
        {
            val heading = pageSettings?.relatedProductHeading
            if (heading != null)
            {
                if (heading == "")
                    binding.tvAlsoLike.beGone()
                else
                    binding.tvAlsoLike.text = heading
            }
            else
                binding.tvAlsoLike.beGone()
        }
    }

    /**
     * Fills the full reviews dialog. The count and average come from the first provider with
     * reviews, in the same order as callReviewsApi; with none, the count shows 0. The adapter gets
     * all four lists.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpReviews() {
        if (yotPoReviews.isNotEmpty()) {
            tvTotalRating?.text = "(${yotPoTotalReview} ${mLanguage?.labelAfterReviewCount})"
            dialogRatingBar?.rating = yotPoAverage
        } else if (judgeMeReviews.isNotEmpty()) {
            tvTotalRating?.text = "(${judgeMeTotalReview} ${mLanguage?.labelAfterReviewCount})"
            dialogRatingBar?.rating = judgeMeAverage
        } else if (stampedIoReviews.isNotEmpty()) {
            tvTotalRating?.text = "(${stampedIoTotalReview} ${mLanguage?.labelAfterReviewCount})"
            dialogRatingBar?.rating = stampedIOAverage
        }else if (hulkReviews.isNotEmpty()) {
            tvTotalRating?.text = "(${hulkTotalReview} ${mLanguage?.labelAfterReviewCount})"
            dialogRatingBar?.rating = hulkAverage
        } else {
            tvTotalRating?.text = "0 ${mLanguage?.labelAfterReviewCount}"
            dialogRatingBar?.rating = 0f
        }

        rvRatingList?.layoutManager = LinearLayoutManager(this)
        ratingDialogReviewsAdapter = BottomSheetReviewsAdapter(
            this, yotPoReviews, judgeMeReviews, stampedIoReviews,hulkReviews
        )
        rvRatingList?.adapter = ratingDialogReviewsAdapter
    }

    /**
     * Shows the no-reviews layout when all four lists are empty. Otherwise it shows a horizontal
     * strip with a new adapter over the lists.
     */
    private fun setUpReviewsData()
    {
        if(yotPoReviews.isNullOrEmpty() && judgeMeReviews.isNullOrEmpty() && stampedIoReviews.isNullOrEmpty() && hulkReviews.isNullOrEmpty())
        {
            binding.layoutNoReviews.beVisible()
            binding.layoutReviews.beGone()
        }
        else
        {
            binding.layoutNoReviews.beGone()
            binding.layoutReviews.beVisible()

            binding.rvReviews.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = BottomSheetReviewsAdapter(this,
                yotPoReviews,judgeMeReviews,stampedIoReviews,hulkReviews)
            binding.rvReviews.adapter = adapter
        }
    }

    /**
     * Shows the tier table, with a heading row inserted at index 0 of the response's own list, so
     * two tiers give three rows. An empty list hides the table, and a null list changes nothing.
     */
    private fun setUpVolumeDiscountInformation(volumeDiscountInfo: VolumeDiscountInfo)
    {
        volumeDiscountInfo.offerLevels?.let { info->
            if (info.isNotEmpty())
            {
                binding.rvVolumeDiscount.beVisible()
                val obj = VDOfferLevel()
                obj.quantity = "Minimum Qty"
                obj.price = "Discount"
                info.add(0, obj)
                val adapter = VDInformationAdapter(this,info)
                binding.rvVolumeDiscount.adapter = adapter
                binding.rvVolumeDiscount.layoutManager = LinearLayoutManager(this)

            }else binding.rvVolumeDiscount.beGone()

        }
    }

    /**
     * Builds the custom block list. Product description blocks open the HTML description.
     * Metafield blocks open their value as a web page when it is a URL, or as text otherwise. Page
     * blocks open domain/pages/handle in the web view. Blocks of any other type do nothing.
     */
    private fun setupCustomBlocks() {
        pageSettings?.customBlocks?.let { settings ->
            if(!settings.isEmpty())
            {
                customBlocksList = ArrayList()
                customBlocksList?.addAll(settings)

                customBlocksList?.let {
                    if (it.isNotEmpty())
                    {
                        val onCustomBlockClick: (AppProductCustomBlock) -> Unit = onCustomBlockClick@{ block ->
                            when {
                                block.type == "product" && block.field == "description" -> {
                                    launchDescriptionBottomSheet("Description", productData?.descriptionHtml)
                                }
                                block.type == "product" && block.field == "metafield" -> {
                                    // Before the metafields load, or when no key and namespace
                                    // match, the tap does nothing.
                                    if(metaFieldsList.isNullOrEmpty())return@onCustomBlockClick
                                    val metaFilterList = metaFieldsList?.filter { filterItem ->
                                        filterItem.key == block.metaFieldKey && filterItem.namespace == block.metaFieldNameSpace
                                    }
                                    if(metaFilterList.isNullOrEmpty())return@onCustomBlockClick
                                    metaFilterList[0].value?.let { textOrUrl ->
                                        if(Utils.isValidUrl(textOrUrl)){
                                            startActivity(Intent(this, WebViewActivity::class.java).putExtra("webUrl",textOrUrl))
                                            return@onCustomBlockClick
                                        }
                                        launchDescriptionBottomSheet(block.title!!, textOrUrl)
                                    }

                                }
                                block.type == "page" -> {
                                    if(BaseApplication.appDomain ==null)return@onCustomBlockClick
                                    BaseApplication.appDomain?.domain?.let {domain->
                                        block.link?.handle?.let{ handle->
                                            val url = "$domain/pages/$handle"
                                            if(Utils.isValidUrl(url)){
                                                startActivity(Intent(this, WebViewActivity::class.java).putExtra("webUrl",url))
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        customBlocksAdapter = CustomBlocksAdapter(this, it, onCustomBlockClick)
                        binding.rvExtraBlocks.layoutManager = LinearLayoutManager(this)
                        binding.rvExtraBlocks.adapter = customBlocksAdapter
                    }
                }
            }
        }
    }

    private fun dismissRatingDialog(view: View) {
        mRatingDialog.dismiss()
    }

    /**
     * Opens the write form and closes the list dialog.
     */
    private fun submitRatingAndDismiss(view: View) {
        showWriteRatingDialog()
        mRatingDialog.dismiss()
    }

            /**
             * Builds a fresh write-review dialog each time and rebinds the form fields, so the
             * create methods read this dialog's inputs. Hulk custom fields get one generated input
             * each, and the file picker is shown only when image upload is allowed. Submit
             * validates the form and sends it to the first enabled provider, in the same order as
             * callReviewsApi.
             */
            private fun showWriteRatingDialog() {
        mAddReviewDialog = Dialog(this@ProductDetailActivity)
        customFieldViews.clear()
        mAddReviewDialog?.setContentView(R.layout.bottom_sheet_write_review)
        mAddReviewDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mAddReviewDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mAddReviewDialog?.window?.setGravity(Gravity.CENTER)
        mAddReviewDialog?.setCancelable(true)

        mAddReviewDialog?.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            mAddReviewDialog?.dismiss()
        }
        reviewRatingBar = mAddReviewDialog!!.findViewById(R.id.reviewRatingBar)
        reviewProgressBar = mAddReviewDialog!!.findViewById(R.id.progressBar)
        val labelName = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_name)!!
        val labelEmail = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_email)!!
        val labelTitle = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_title)!!
        val labelMessage = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_message)!!
        val listCustomFields = mAddReviewDialog!!.findViewById<LinearLayout>(R.id.list_custom_fields)!!
        val layoutAttachFile = mAddReviewDialog!!.findViewById<ConstraintLayout>(R.id.layout_file)!!
        val btnChooseFile = mAddReviewDialog!!.findViewById<ConstraintLayout>(R.id.button_choose_file)!!
        tvHulkAppFileName = mAddReviewDialog!!.findViewById(R.id.tv_file_name)
        etName = mAddReviewDialog!!.findViewById(R.id.et_name)
        etEmail = mAddReviewDialog!!.findViewById(R.id.et_email)
        etTitle = mAddReviewDialog!!.findViewById(R.id.et_title)
        etMessage = mAddReviewDialog!!.findViewById(R.id.et_message)
        tvWriteReview = mAddReviewDialog!!.findViewById(R.id.tvWriteReview)
        tvLabelReview = mAddReviewDialog!!.findViewById(R.id.tvLabelReview)
        btnSubmitReview = mAddReviewDialog!!.findViewById(R.id.btn_submit_review)
        tvWriteReview!!.setTextFontSizeColor(this@ProductDetailActivity, subHeadingFont)
        tvLabelReview!!.setTextFontSizeColor(this@ProductDetailActivity, subHeadingFont)
        labelName.setTextFontColor(this@ProductDetailActivity, bodyFont)
        labelEmail.setTextFontColor(this@ProductDetailActivity, bodyFont)
        labelTitle.setTextFontColor(this@ProductDetailActivity, bodyFont)
        labelMessage.setTextFontColor(this@ProductDetailActivity, bodyFont)
        etName!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        etEmail!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        etTitle!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        etMessage!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        tvHulkAppFileName?.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        if (mLanguage != null) {
            val popupTitle = mLanguage?.reviewPopupTitle
            if (popupTitle != null) tvWriteReview!!.text = popupTitle
        }

        if (mLanguage != null) {
            val labelRating = mLanguage?.ratingTitle
            if (labelRating != null) tvLabelReview!!.text = labelRating
        }
        if (mLanguage != null) {
            val labelReviewName = mLanguage?.reviewName
            if (labelReviewName != null) labelName.hint =
                    labelReviewName.uppercase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val labelReviewMail = mLanguage?.email
            if (labelReviewMail != null) labelEmail.hint =
                    labelReviewMail.uppercase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val labelReviewTitle = mLanguage?.reviewTitle
            if (labelReviewTitle != null) labelTitle.hint =
                    labelReviewTitle.uppercase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val labelReviewMessage = mLanguage?.messageText
            if (labelReviewMessage != null) labelMessage.hint =
                    labelReviewMessage.uppercase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val submitReviewMessage = mLanguage?.submitReviewButton
            if (submitReviewMessage != null) btnSubmitReview!!.text = submitReviewMessage
        }
        btnSubmitReview!!.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        btnSubmitReview!!.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        if (isCustomFieldFileEnable) layoutAttachFile.beVisible() else layoutAttachFile.beGone()
        if (hulkReviewCustomFields == null || hulkReviewCustomFields!!.isEmpty()) {
            listCustomFields.beGone()
        } else {

            listCustomFields.beVisible()
            val layoutParamsLabel = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Margins are in pixels.
            layoutParamsLabel.setMargins(12, 54, 12, 0)
            val layoutParamsEditText = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

            for (customFields in hulkReviewCustomFields!!) {
                val customEditLabel = TextInputLayout(this@ProductDetailActivity)
                customEditLabel.isHintAnimationEnabled = true
                customEditLabel.isHintEnabled = true
                customEditLabel.hint = customFields.name?.uppercase(Locale.getDefault())
                customEditLabel.isFocusableInTouchMode = true
                customEditLabel.setHintTextAppearance(R.style.text_section_hint)
                customEditLabel.setTextFontColor(this@ProductDetailActivity, bodyFont)
                customEditLabel.layoutParams = layoutParamsLabel
                val customEditText = TextInputEditText(customEditLabel.context)
                // The input's view id is the field's order value.
                customEditText.id = customFields.order
                customEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
                customEditText.setPadding(Utils.pxToDp(this@ProductDetailActivity, 0f).toInt(), Utils.pxToDp(this@ProductDetailActivity, 220f).toInt(), Utils.pxToDp(this@ProductDetailActivity, 0f).toInt(),
                        Utils.pxToDp(this@ProductDetailActivity, 75f).toInt())
                customEditText.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
                customEditText.setBackgroundResource(0)
                customEditText.inputType = InputType.TYPE_CLASS_TEXT
                customEditText.textSize = Utils.pxToDp(this@ProductDetailActivity, 40f)
                customFieldViews.add(HulkAppCustomFields(customEditText, customFields.id!!, customFields.name!!))
                customEditLabel.addView(customEditText, layoutParamsEditText)
                listCustomFields.addView(customEditLabel)
            }
        }
        btnChooseFile.setOnClickListener {
            // Once read permission is granted, an image picker opens, and onActivityResult stores
            // the chosen file for the review.
            PermissionRequester(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            intent.type = "image/*"
                            // request code for the review attachment picker
                            startActivityForResult(Intent.createChooser(intent, "Select File"), 5192)
                        } else {
                            "Please grant permissions to download image".showToast(this@ProductDetailActivity)
                        }
                    }
        }
        btnSubmitReview?.setOnClickListener {
            if (Utils.checkConnection(this@ProductDetailActivity)) {
                Utils.hideKeyBoard(this@ProductDetailActivity, labelMessage)
                if (isYotPoEnabled) {
                    if (validateWriteReviewForm()) {
                        createYotPoRating()
                    }
                } else if (isJudgeMeEnable) {
                    if (validateWriteReviewForm()) {
                        createJudgeMeRating()
                    }
                } else if (isStampedIOEnable) {
                    if (validateWriteReviewForm()) {
                        createStampedIOReview()
                    }
                } else if (isHulkReviewEnable) {
                    // hulk also requires every custom field to be non-empty; the first empty one
                    // gets focus and a message.
                    if (validateWriteReviewForm()) {
                        for (customFields in customFieldViews) {
                            val customFieldEditText = customFields.editText.text.toString()
                            if (TextUtils.isEmpty(customFieldEditText.trim())) {
                                customFields.editText.requestFocus()
                                (customFields.hint + " can't be empty!").showToast(this@ProductDetailActivity)
                                return@setOnClickListener
                            }
                        }
                        createHulkMeRating()
                    }
                }
            }
        }
        mAddReviewDialog?.show()
    }

    /**
     * Checks the rating, then the name, email presence, email format, title and message, and shows
     * only the first failure. A zero rating with an empty name reports just the rating. The email
     * format is checked on the untrimmed text.
     */
    private fun validateWriteReviewForm(): Boolean {
        val errorMsg = when {
            reviewRatingBar!!.rating == 0f -> "Please provide rating"
            etName!!.text.toString().trim().isEmpty() -> "Please enter your name"
            etEmail!!.text.toString().trim().isEmpty() -> "Please enter your email"
            !Patterns.EMAIL_ADDRESS.matcher(etEmail!!.text.toString()).matches() -> "Please enter valid email"
            etTitle!!.text.toString().trim().isEmpty() -> "Please enter title"
            etMessage!!.text.toString().trim().isEmpty() -> "Please enter message"
            else -> return true
        }
        errorMsg.showToast(this)

        return false
    }

    //region Variants Bottom Sheet
    internal fun variantOptionsDialog(variantTitles: ArrayList<String>, productOption: ShopifyOptions, selectedPosition: Int, checkedPosition: Int) {
        // Lists one option's values in a bottom sheet, with the checked position marked. The
        // selection handler receives the option, its value titles, the position, the adapter
        // reference and the dialog.
        val mBottomSheetDialog = BottomSheetDialog(this)
        val sheetView: View = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val sheetTitle = sheetView.findViewById<TextView>(R.id.tv_sheet_title)!!
        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!

        sheetTitle.setTextFontSizeColor(this, subHeadingFont)

        productOption.name?.let { sheetTitle.text = it }

        // The adapter is held in a Ref so the selection handler passed to its own constructor can
        // call updateTextData on it.
        val adapterRef = Ref.ObjectRef<BottomSheetAdapter>()
        adapterRef.element = BottomSheetAdapter(this, variantTitles,
                VariantOptionsSelectionHandler(productOption, variantTitles, this, selectedPosition, adapterRef, mBottomSheetDialog))
        val bottomSheetAdapter = adapterRef.element

        recyclerView.adapter = bottomSheetAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        bottomSheetAdapter.updateTextData(checkedPosition)

        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }
    //endregion

    private fun variantsDropDownType() {
        // Sets up dropdown pickers when the first option has a first value other than "Default
        // Title". A "Default Title" first value means no picker, and the button follows the first
        // variant's availability. The initial selection is read 400 ms later on a GlobalScope
        // coroutine, which is not tied to the activity's lifecycle.
        productData?.options?.let { variants ->
            variantOptionsList.addAll(variants)
            if (variantOptionsList[0].values?.isNotEmpty() == true) {
                if (variantOptionsList[0].values?.get(0) != "Default Title") {
                    variantsAdapter = ProductVariantsAdapter(variantOptionsList) { values, position, checkedPosition ->
                        variantOptionsDialog(values, variantOptionsList[position], position, checkedPosition)
                    }

                    binding.rvVariantsList.adapter = variantsAdapter
                    binding.rvVariantsList.layoutManager = GridLayoutManager(this@ProductDetailActivity, 2)
                    // read the initial selection after a short delay
                    GlobalScope.launch {
                        delay(400)
                        runOnUiThread {
                            getSelectedVariantDropdown()
                        }
                    }
                    // The selection method sets the price, so the default price below is skipped.
                    return
                }
                if (productData?.variants?.edges?.get(0)?.node?.isAvailableForSale == true) {
                    BaseApplication.language?.addToCartButton?.let {
                        binding.btnAddToCart.text = it
                    } ?: kotlin.run { setButtonText("ADD TO CART") }
                    binding.btnAddToCart.isEnabled = true
                    setNotifyBtn(false)
                } else setNotifyBtn(true)
            }
            setDefaultTitlePrice()
        }
    }

    /**
     * Radio counterpart: a vertical QuickViewOptionsAdapter instead of a two-column grid, and
     * getSelectedVariantRadio runs on every change.
     */
    private fun variantsRadioType() {
        productData?.options?.let { variants ->
            variantOptionsList.addAll(variants)
            if (variantOptionsList[0].values?.isNotEmpty() == true) {
                if (variantOptionsList[0].values?.get(0) != "Default Title") {
                    variantsDDAdapter = QuickViewOptionsAdapter(this, variantOptionsList) {
                        getSelectedVariantRadio()
                    }
                    binding.rvVariantsList.layoutManager = LinearLayoutManager(this)
                    binding.rvVariantsList.adapter = variantsDDAdapter
                    // read the initial selection after a short delay
                    GlobalScope.launch {
                        delay(400)
                        runOnUiThread {
                            getSelectedVariantRadio()
                        }
                    }
                    return
                }
                if (productData?.variants?.edges?.get(0)?.node?.isAvailableForSale == true) {
                    BaseApplication.language?.addToCartButton?.let {
                        binding.btnAddToCart.text = it
                    } ?: kotlin.run { setButtonText("ADD TO CART") }
                    binding.btnAddToCart.isEnabled = true
                    setNotifyBtn(false)
                } else setNotifyBtn(true)
            }
            setDefaultTitlePrice()
        }
    }

    /**
     * Records whether this line is a subscription, then lets the controller check availability and
     * add it.
     */
    fun checkProductAvailableOrNot(availability: Boolean, cartModel: CartModel) {
        cartModel.productIsSubscribed = isSubscription && subscriptionSelected
        addToCartController?.checkIfProductIsAvailableOrNot(cartModel, availability)
    }

    override fun crossSell() {
        checkForUpSellCrossSell()
    }

    /**
     * Any touch dismisses all open tooltips with a 400 ms animation, and the event is still passed
     * on. Each tooltip is removed from the layout and from the shared list when its animation
     * ends.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        TooltipTextView.tooltipViews.forEach {
            try {
                it.popOut(400, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.rootView.removeView(it)
                        TooltipTextView.tooltipViews.remove(it)
                    }
                }).start()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Request 5191 puts the chosen file's name on the first "file_upload" option and refreshes the
     * options. Request 5192 stores the file as the review attachment and shows its name. A null
     * path returns without any change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5191 && resultCode == Activity.RESULT_OK
                && data != null && data.data != null) {
            try {
                val filePath = BitmapUtils.getPath(this, data.data)
                val userFile = File(filePath ?: return)
                val newOption = display.first { it.optionType == "file_upload" }
                newOption.text = userFile.name
                adapters?.notifyDataSetChanged()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == 5192 && resultCode == Activity.RESULT_OK
                && data != null && data.data != null) {
            try {
                val filePath = BitmapUtils.getPath(this, data.data)
                val userFile = File(filePath ?: return)
                hulkAppFile = userFile
                tvHulkAppFileName?.text = hulkAppFile?.name
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Back closes the image viewer if it is open; otherwise it performs the normal back action.
     */
    override fun onBackPressed() {
        if (binding.imageSwipeToDismissContainer.isVisible) {
            binding.toolbar.elevation = 8f
            viewerView.close()
        } else super.onBackPressed()
    }

    /**
     * Handles bookmark, cart and share. For a signed-in user, the bookmark adds or removes the
     * item on the wishlist service, and a removal deletes the local row too. For a guest, when the
     * general setting's wishListLoginRequire is true, the item is toggled in the local database
     * only. Otherwise the login screen opens with request code 1001.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuBookmark -> {
                if (Utils.checkConnection(this)) {
                    // Before a product loads, the bookmark does nothing.
                    if (productData == null) return super.onOptionsItemSelected(item)

                    val wishList = WishListModel()
                    wishList.productId = decodedProductId!!
                    // The variant key is the number after the last "/" of the first variant's
                    // decoded id. Removal below rebuilds it the same way, so the local and server
                    // entries match the row added here.
                    wishList.variantId = productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last()!!
                    wishList.productTitle = productData?.title
                    wishList.variantTitle = productData?.variants?.edges?.get(0)?.node?.title
                    wishList.price = productData?.variants?.edges?.get(0)?.node?.price
                    wishList.vendor = productData?.vendor
                    wishList.synced = "0"

                    if(productData?.images?.edges!=null && productData?.images?.edges?.isNotEmpty()!!){
                        if(productData?.images?.edges!![0].node != null &&
                            productData?.images?.edges!![0].node?.originalSrc != null  ){
                            wishList.src = productData?.images?.edges!![0].node?.originalSrc!!
                        }
                    }
                    // The first variant must exist.
                    wishList.compareAtPrice =productData?.variants?.edges!![0].node?.compareAtPrice
                    wishList.productWeight =productData?.variants?.edges!![0].node?.weight.toString()
                    wishList.productWeightUnit =productData?.variants?.edges!![0].node?.weightUnit
                    wishList.handle = productData?.handle

                    if (preference.isLoggedIn()) {
                        // Removal deletes the local row first and then asks the service; the
                        // delete observer clears the flag and the icon.
                        if (isProductWishListed) {
                            BaseApplication.appDomain?.shopId?.let {
                                mLoader.show()
                                wishListDatabase.removeWishListItem(
                                    decodedProductId!!, productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last()!!
                                )
                                wViewModel.removeItemFromWishList(
                                    wishListService,it,Utils.convertBase64toID(preference.getUserId())!!,
                                    decodedProductId!! , productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last()!!
                                )
                            }
                        } else BaseApplication.appDomain?.shopId?.let {
                            mLoader.show()
                            wViewModel.addItemToWishList(
                                wishListService,
                                it,
                                Utils.convertBase64toID(preference.getUserId())!!,
                                wishList
                            )
                        }
                    } else {
                        val mGeneralSetting = BaseApplication.generalSetting
                        val mSettings: Any?
                        var wishListLogin = false

                        mSettings = mGeneralSetting?.item
                        if (mSettings != null){
                            // The settings item arrives as a raw Gson map and is converted to GeneralSettingsItem
                            wishListLogin = if (mSettings is LinkedTreeMap<*, *>){
                                val temp = Gson().toJsonTree(mSettings)
                                Gson().fromJson(temp,GeneralSettingsItem::class.java).wishListLoginRequire
                            }else false
                        }

                        if (wishListLogin) {
                            if (isProductWishListed) {
                                isProductWishListed = false
                                wishListDatabase.removeWishListItem(decodedProductId!! , productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last()!!)
                                bookmarkMenu?.setIcon(R.drawable.ic_bookmark_border)
                            } else {
                                isProductWishListed = true
                                wishListDatabase.insertData(wishList)
                                bookmarkMenu?.setIcon(R.drawable.ic_bookmark_filled)
                            }
                        } else startActivityForResult(
                            Intent(this, LoginActivity::class.java).putExtra(
                                "loginFrom",
                                "productDetails"
                            ).putExtra("ProductKey", productData?.id), 1001
                        )
                    }
                } else   mLanguage?.noInternetConnection?.let {
                    Snackbar.make(
                        binding.constraintLayout,
                        it,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))

            // The text is the title, the first image URL and the store URL, each present part but
            // the last followed by a blank line. A title and a store URL alone give the title, a
            // blank line, then the URL.
            R.id.menuShare -> {
                var textMsg = ""
                productData?.let {
                    if (it.title != null)
                        textMsg += productData?.title + "\n\n"
                }
                if (productData?.images?.edges?.getOrNull(0)?.node?.originalSrc != null)
                    textMsg += productData?.images?.edges?.getOrNull(0)?.node?.originalSrc + "\n\n"
                if (productData?.onlineStoreUrl != null)
                    textMsg += productData?.onlineStoreUrl
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, productData?.title)
                    putExtra(Intent.EXTRA_TEXT, textMsg)
                    startActivity(Intent.createChooser(this, "Share Using"))
                }

            }
        }
        // The base result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handlers that take the activity as a parameter and set its fields directly.
     */
    companion object {

        /**
         * Adds the new-arrival rail without the current product: identifiers "101" and "205" with
         * product 101 leave only "205". The rail title is a fixed English text.
         */
        private fun onNewArrivalRecommendations(activity: ProductDetailActivity, result: Response<*>) {
            if (result.body() != null) {
                if ((result.body() as List<LimeSpotRecommendationResponse>).isNotEmpty()) {
                    activity.run {
                        val crossSellProducts =
                            ArrayList(result.body() as List<LimeSpotRecommendationResponse>)
                        val crossSellProductIdentifier =
                            crossSellProducts.map { it.identifier }
                        // The current product is matched by the last segment of its decoded global id
                        if (crossSellProductIdentifier.contains(
                                productData?.id?.decode()?.split("/")?.last())
                        ) {
                            crossSellProducts.removeAt(
                                crossSellProductIdentifier.indexOf(
                                    productData?.id?.decode()?.split("/")?.last()
                                )
                            )
                        }
                        limeSpotDataList.add(
                            LimeSpotData(
                                "New arrival product",
                                crossSellProducts
                            )
                        )
                        setUpLimeSpotProductRecommendations(limeSpotDataList = limeSpotDataList)
                    }
                }
            }
        }
        /**
         * Stores the loaded product and starts everything that depends on it: the recently viewed
         * save, analytics, volume discounts, product options, the product-seen report, screen
         * setup, wishlist, subscription and reviews. A null node shows the placeholder.
         * Recommendations run even then: the GraphQL list when LimeSpot is off, or else a fresh
         * LimeSpot session.
         */
        private fun onProductDetailsLoaded(
            activity: ProductDetailActivity,
            response: ShopifyProductDetailsResponse?
        ) {
            response?.data?.let { data ->
                data.node?.let { node ->
                    activity.productData = node
                    // productData was set just above, since every call below reads it. The
                    // recently viewed save runs on a GlobalScope IO coroutine.
                    GlobalScope.launch(Dispatchers.IO) { saveRecentlyViewed(activity) }
                    GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                        BaseApplication.mTracker,
                        activity.firebaseAnalytics,
                        "AnalyticsEventViewItem"
                    )
                    when {
                        activity.isProductOptionsEnabled && activity.isVolumeDiscountEnabled -> {
                            activity.getVolumeDiscounts()
                            activity.getProductOptions()
                        }

                        activity.isVolumeDiscountEnabled -> {
                            activity.getVolumeDiscounts()
                        }

                        activity.isProductOptionsEnabled -> {
                            activity.getProductOptions()
                        }
                    }
                    activity.callProductSeenApi()
                    activity.setUpProductData()
                    activity.getWishListProducts()
                    activity.checkIfProductIsSubscribed()
                    activity.callReviewsApi()
                    // A local wishlist row with the same numeric product id and first-variant id
                    // fills the bookmark icon and sets the flag.
                    activity.wishListDatabaseList.forEach {
                        node.id?.let { it1 ->
                            if (it.productId == it1.decode().split("/").last()) {
                                val listProductId = (it.variantId)
                                if (listProductId == activity.productData?.variants?.edges?.get(
                                        0
                                    )?.node?.id?.let { variantId -> variantId.decode() }
                                        ?.split("/")?.last()!!
                                ) {
                                    activity.bookmarkMenu?.setIcon(R.drawable.ic_bookmark_filled)
                                    activity.isProductWishListed = true
                                }
                            }
                        }
                    }
                } ?: kotlin.run {
                    activity.setUpNoProductsView()
                }
                // The GraphQL recommendations are used only when LimeSpot is off; an empty or
                // missing list hides the block.
                if (!activity.isLimeSpotEnable) {
                    data.productRecommendations?.let {
                        if (it.isNotEmpty()) {
                            activity.binding.tvAlsoLike.beVisible()
                            activity.binding.rvRecommendedProducts.beVisible()
                            activity.binding.viewLine6.beVisible()
                            activity.setUpProductRecommendations(it)
                        } else activity.hideRecommendationBlock()
                    } ?: activity.hideRecommendationBlock()
                } else {
                    // Cleared before a new session so that rails from an earlier load are not
                    // repeated.
                    activity.limeSpotDataList.clear()
                    activity.initLimeSpotProductAdapter()
                    activity.doLimeSpotUserAuthentication()
                }
            } ?: kotlin.run {
                activity.setUpNoProductsView()
            }
        }

        /**
         * Each rail is appended when its response arrives, so the order on screen follows arrival,
         * not configuration. Empty or null bodies add no rail, and the language title must exist.
         */
        private fun onBoughtTogetherLoaded(activity: ProductDetailActivity, response: Response<*>) {
            val list = response.body() as List<LimeSpotRecommendationResponse>?
            if (!list.isNullOrEmpty()) {
                val mList: ArrayList<LimeSpotRecommendationResponse> = ArrayList(list)
                activity.limeSpotDataList.add(LimeSpotData(activity.mLanguage?.boughtTogetherProduct!!, mList))
                activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
            }
        }

        private fun onRelatedLoaded(activity: ProductDetailActivity, response: Response<*>) {
            val list = response.body() as List<LimeSpotRecommendationResponse>?
            if (!list.isNullOrEmpty()) {
                val mList: ArrayList<LimeSpotRecommendationResponse> = ArrayList(list)
                activity.limeSpotDataList.add(LimeSpotData(activity.mLanguage?.relatedProduct!!, mList))
                activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
            }
        }

        private fun onCrossSellLoaded(activity: ProductDetailActivity, response: Response<*>) {
            val list = response.body() as List<LimeSpotRecommendationResponse>?
            if (!list.isNullOrEmpty()) {
                val mList: ArrayList<LimeSpotRecommendationResponse> = ArrayList(list)
                activity.limeSpotDataList.add(LimeSpotData(activity.mLanguage?.crossSellProduct!!, mList))
                activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
            }
        }
    }
}
