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

/**
 * Product detail screen. It keeps separate counts, averages and review lists for each review
 * integration (Hulk, Stamped, JudgeMe, YotPo), along with subscription, product-option and
 * wish-list state. The is...Enable flags default to false, so each integration stays off until
 * something sets its flag.
 */
class ProductDetailActivity : BaseActivity(), CrossSellPopup {
    lateinit var binding : ActivityProductDetailBinding
    private var wishListService: RestInterface? = null
    private val preference: AppPreference by inject()
    private val database: WishListDatabase by inject()
    private val mViewModel: ProductDetailsViewModel by viewModel()
    var productData: ShopifyProductNode? = null
    var mAdapter: ProductImageAdapter? = null
    var sliderActiveDot: GradientDrawable? = null
    var sliderNonActiveDot: GradientDrawable? = null
    var sliderImages: Array<ImageView>? = null
    var metaFieldsList: ArrayList<MetaField>? = null
    var variantsAdapter: ProductVariantsAdapter? = null
    var sliderImageList: ArrayList<ShopifyMediaEdge>? = null
    var variantOptionsList: ArrayList<ShopifyOptions> = ArrayList()


    var viewerView: ImageViewerView? = null

    private var productPriceForSubscriptionDD: String? = null
    private var productSubscribeIntervalUnit: String? = null
    private var productDiscountPrice: String? = null
    private var subscriptionId: String? = null
    private var variantType: String? = null
    private var decodedProductId: String? = null

    private var rvRatingList: RecyclerView? = null
    private var inflater: LayoutInflater? = null
    private var subscriptionSelected = false

    private var isStampedIOEnable = false
    private var isLimeSpotEnable = false
    private var isYotPoEnabled = false
    private var isHulkReviewEnable = false
    private var isCustomFieldFileEnable = false
    private var isJudgeMeEnable = false
    private var hasMetaFields = false
    private var isProductOptionsEnabled = false
    private var isVolumeDiscountEnabled = false

    private var ratingDialogReviewsAdapter: BottomSheetReviewsAdapter? = null
    private var productVariantAdapter: ProductSubscriptionAdapter? = null
    private var variantsDDAdapter: QuickViewOptionsAdapter? = null
    private var customBlocksAdapter: CustomBlocksAdapter? = null
    private var customBlocksList: ArrayList<AppProductCustomBlock>? = null

    private var hulkReviewService: RestInterface? = null
    private var stampedIOService: RestInterface? = null
    private var adminService: RestInterface? = null
    private var judgeMeService: RestInterface? = null
    private var yotPoService: RestInterface? = null
    private var yotPoAverage: Float = 0.0F
    private var yotPoTotalReview: Long = 0
    private var stampedIoTotalReview: Long = 0
    private var stampedIOAverage: Float = 0F
    private var sIOAuthor: String? = null
    private var sIOEmail: String? = null
    private var sIORate: Float? = null
    private var sIORateMessage: String? = null
    private var sIORateTitle: String? = null
    private var dialogRatingBar: RatingBar? = null
    private var etName: EditText? = null
    private var etEmail: EditText? = null
    private var etTitle: EditText? = null
    private var hulkAppFile: File? = null
    private var etMessage: EditText? = null
    private var tvWriteReview: TextView? = null
    private var btnSubmitReview: MaterialButton? = null
    private var mAddReviewDialog: Dialog? = null
    private var mRatingDialog: Dialog? = null
    private var mRechargeDialog: BottomSheetDialog? = null
    private var propertiesMap: HashMap<String, Any>? = null
    private var poErrors = ArrayList<String>()
    private var productOptionList: ArrayList<ProductOption>? = ArrayList()
    private val arrIntervalFrequencyUnit: ArrayList<String> = ArrayList()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val jobs: ArrayList<Job> = ArrayList()
    private var propertiesPrice = 0.0
    private var isSubscription: Boolean = false

    private var isChangeImageOnVariantChange = true
    private var limeSpotDataList: ArrayList<LimeSpotData>? = null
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
    private var sizeLink : String? = null
    private var notifyMeDialogDesign : NotifyMeDialogDesign? = null

    private var tvLabelReview : TextView? = null
    private var tvTotalRating : TextView? = null
    private var tvHulkAppFileName : TextView? = null
    private var reviewProgressBar : ProgressBar? = null
    private var reviewRatingBar : RatingBar? = null
    private var adapters : AdapterMain? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var cartMenu: MenuItem? = null
    private var bookmarkMenu: MenuItem? = null
    private var emailNotifyDialog: DialogEmailNotify? = null
    private var isUpSellCrossSellEnabled = false
    private var isUpSellCrossSellFromMainProduct = false
    private var isProductWishListed = false
    private val display: java.util.ArrayList<ProductOption> = java.util.ArrayList()
    private var hulkTotalReview : Long = 0
    private var hulkAverage : Float = 0F
    private var judgeMeTotalReview : Long = 0
    private var judgeMeAverage : Float = 0F
    private var judgeMeProductId : Long? = null
    private var productKey : String? = null
    private var stampedIoId : String? = null
    private var qty = 1
    private var from: String? = null
    private var hulkReviews = ArrayList<HulkReviews>()
    private var yotPoReviews = ArrayList<YotPoReview>()
    private var poSections = ArrayList<ProductOptionSection>()
    private var stampedIoReviews = ArrayList<SIOResult>()
    private var judgeMeReviews = ArrayList<JudgeMeReview>()
    private var hulkReviewCustomFields = ArrayList<HulkAppsReviewsCustomFields>()
    private var customFieldViews = ArrayList<HulkAppCustomFields>()
    private var discountRateField = ArrayList<MetaField>()
    private var discountPriceField = ArrayList<MetaField>()
    private var wishListDatabaseList = ArrayList<WishListModel>()
    /**
     * One JSON media type is shared by every request body this screen builds. "application/json"
     * is a valid media type, so the parse yields a value rather than null.
     */
    private val mediaType: MediaType? = "application/json".toMediaTypeOrNull()

    /**
     * Fetches product details through the storefront GraphQL endpoint and hands the request to the
     * view model. With no connection no request is made; the offline message appears only when the
     * language settings provide its text, otherwise nothing is shown.
     */
    private fun callProductDetailAPI(variablesQueryData: String?) {
        if (Utils.checkConnection(this)) {
            // The progress bar is shown before the request starts, and nothing in this method
            // hides it again.
            binding.progressBar.beVisible()
            // variablesQueryData is passed to the query builder unchanged, including when it is
            // null.
            val queryInput: String = GraphQLQuery.productDetailsQuery2(
                variablesQueryData
            ).toString()
            val requestBodyQuery = queryInput.toRequestBody(mediaType)
            // Both the GraphQL base URL and the storefront access token must be set before this
            // runs. The !! throws a NullPointerException if either one is null.
            val service = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
            mViewModel.getProductDetails(service, BaseApplication.credential?.storefrontAccessToken!!, requestBodyQuery)
        } else {
            mLanguage?.noInternetConnection?.let {
                Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Sends the product-seen event on the IO dispatcher in a new CoroutineScope. That scope is not
     * tied to the activity's lifecycle and the job is not stored, so the call keeps running after
     * the activity finishes and cannot be cancelled from here.
     */
    private fun callProductSeenApi() {
        CoroutineScope(Dispatchers.IO).launch {
            // The body is built before the guarded block so that both the success and failure
            // branches can serialize it into the error report. An exception thrown while building
            // it is not caught by runCatching.
            val apiBody = getProductSeenApiBody()
            // Only the request itself is guarded; error reporting happens afterwards
            runCatching {
                // Resources are read inside the guarded block, so a failure there is reported like
                // a network failure.
                val baseUrl = resources.getString(R.string.BASE_URL)
                val restClient = RestClient(this@ProductDetailActivity, baseUrl)
                val res = restClient.apiService
                res.callProductSeenApi(apiBody)
            }.onSuccess { response ->
                if(!response.isSuccessful){
                    val body = Gson().toJson(apiBody)
                    val error = Gson().toJson(response.body()) ?: ""
                    // The error report holds the method name, the request JSON, the HTTP status
                    // code as a string, and the serialized response body.
                    BaseApplication.sendErrorData("callProductSeenApi", body, response.code().toString(), error)
                }
            }.onFailure { exception ->
                val body = Gson().toJson(apiBody)
                // A thrown exception has no HTTP status, so an empty code is sent. If the
                // exception has no message, its toString() is used, so the report never carries a
                // null description.
                BaseApplication.sendErrorData("callProductSeenApi", body, "", exception.message ?: exception.toString())
            }
        }
    }
}
