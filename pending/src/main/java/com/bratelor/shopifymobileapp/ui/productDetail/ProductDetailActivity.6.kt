package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.provider.Settings
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenData
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaField
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import java.util.ArrayList
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailActivity : BaseActivity(), CrossSellPopup {
    lateinit var binding: ActivityProductDetailBinding
    var productData: ShopifyProductNode? = null
    private var from: String? = null
    private var hasMetaFields: Boolean = false
    private var propertiesMap: HashMap<String, Any> = HashMap()
    private var poErrors: ArrayList<String> = ArrayList()
    private val display: ArrayList<ProductOption> = ArrayList()
    private var productDiscountPrice: String? = null
    private var discountRateField: ArrayList<MetaField>? = null
    private var discountPriceField: ArrayList<MetaField> = ArrayList()
    private var propertiesPrice: Double = 0.0
    private var mIntegration: AppIntegration? = null
    private var pageSettings: AppSectionData? = null
    private var productKey: String? = null
    private var decodedProductId: String? = null
    private val mLoader: ProgressUtil by inject()
    private val mViewModel: ProductDetailsViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    val recentProductsDatabase: RecentlyViewedProductsContract by inject()
    private var adminService: RestInterface? = null
    private lateinit var judgeMeService: RestInterface
    private lateinit var yotPoService: RestInterface
    private lateinit var hulkReviewService: RestInterface
    private lateinit var stampedIOService: RestInterface
    private var etTitle: EditText? = null
    private var etName: EditText? = null
    private var etEmail: EditText? = null
    private var etMessage: EditText? = null
    private var reviewRatingBar: RatingBar? = null
    private var reviewProgressBar: ProgressBar? = null
    private var sIORate: Float? = null
    private var sIOAuthor: String? = null
    private var sIOEmail: String? = null
    private var sIORateTitle: String? = null
    private var sIORateMessage: String? = null

    private fun createStampedIOReview() {
        // A null view gives text of null, and toString() on null yields the string "null", so
        // these fields are never null and the !! below cannot throw for them.
        sIOAuthor = etName?.text.toString()
        sIOEmail = etEmail?.text.toString()
        // Throws if the rating bar has not been set, before any request is sent.
        sIORate = reviewRatingBar?.rating!!
        sIORateTitle = etTitle?.text.toString()
        sIORateMessage = etMessage?.text.toString()
        reviewProgressBar?.beVisible()
        // Needs the Stamped.io public key and store hash, a decoded product id, a title and a
        // first image; any missing one throws here. The rating is sent as a whole number, so 4.5
        // becomes "4".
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

    private fun createYotPoRating() {
        val request = YotPoCreateReviewRequestBody()
        request.appkey = mIntegration?.productReview?.yotPo?.apiKey
        request.domain = BaseApplication.getAppDomain()?.domain
        // Keeps the text after the last '/' of the decoded id, so "a/b/123" gives "123". The same
        // rule is used for every request built in this class.
        request.productId = productData?.id?.decode()?.split("/")?.last()
        request.productTitle = productData?.title
        request.productDescription = productData?.description
        request.productUrl = productData?.onlineStoreUrl
        // The ?. before get(0) only guards a null list. An empty list still throws.
        request.productImageUrl =
            productData?.images?.edges?.get(0)?.node?.originalSrc
        // The review dialog views must be set before this is called, or these !! throw.
        request.displayName = etName!!.text.toString().trim()
        request.email = etEmail!!.text.toString()
        request.reviewContent = etMessage!!.text.toString().trim()
        request.reviewTitle = etTitle!!.text.toString().trim()
        request.reviewScore = reviewRatingBar!!.rating
        reviewProgressBar!!.beVisible()
        mViewModel.createYotPoReview(yotPoService, request)
    }

    @SuppressLint("SetTextI18n")
    private fun fillDiscountDetails() {
        // A discount price is taken only when the rate field also has entries, and only its first
        // value is used.
        if (!discountRateField.isNullOrEmpty()) {
            if (discountPriceField.isNotEmpty()) {
                productDiscountPrice = discountPriceField[0].value
            }
        }
    }

    private fun getHulkReviewCustomFields() {
        val domain = BaseApplication.getAppDomain()
        val shopId = domain?.shopId
        // With no shop id no request is made and nothing is reported.
        if (shopId != null) {
            mViewModel.getHulkAppsReviewCustomFields(
                hulkReviewService,
                shopId
            )
        }
    }

    private fun getIntentData() {
        // "Product" wins when both extras are present. It shows the data at once, while
        // "ProductKey" has to fetch it first.
        if (intent.extras != null) {
            if (intent.hasExtra("Product")) {
                binding.progressBar.beVisible()
                from = "fromList"
                productData = intent.getSerializableExtra("Product") as ShopifyProductNode
                setUpProductData()
                getWishListProducts()
            } else if (intent.hasExtra("ProductKey")) {
                from = "fromData"
                // If page settings are not loaded yet, hasMetaFields keeps its previous value.
                pageSettings?.customBlocks?.let { blocks ->
                    hasMetaFields = blocks.any { it.metaFieldKey != null }
                }
                // Read as a nullable String so a missing value skips the fetch instead of
                // throwing.
                productKey = intent.getSerializableExtra("ProductKey") as String?
                if (productKey != null) launchProductDetailsAPI()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getJudgeMeReview(productId: Long) {
        // Reviews and the review count are two separate calls using the same domain and token.
        // Both throw if either setting is missing.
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

    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        return LimeSpotUserAuthRequest().apply {
            subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
            userEmailAddress = preference.getUserEmail()
            userFirstName = preference.getUserFirstName()
            userLastName = preference.getUserLastName()
            // false lets the recommendation service answer from its cache.
            bypassExperienceCache = false
        }
    }

    private fun getProductOptions() {
        // When offline, no request is made and nothing is shown to the user.
        if (Utils.checkConnection(this)) {
            mViewModel.getProductOptions(
                RestClient(
                    this,
                    resources.getString(R.string.PO_URL)
                ).getApiService(),
                BaseApplication.getDEV_URL()!!,
                productData?.id?.decode()?.split("/")?.last()!!
            )
        }
    }

    private fun getProductOptionsData(): Boolean {
        // Errors, properties and the extra price are reset so values from an earlier selection are
        // not added twice. The view model rebuilds them from display.
        poErrors.clear()
        propertiesMap.clear()
        propertiesPrice = 0.00
        return mViewModel.getPOData(this, display)
    }

    @SuppressLint("HardwareIds")
    private fun getProductSeenApiBody(): ProductSeenRequestBody {
        // ANDROID_ID is used as the device id, which is why the HardwareIds lint check is
        // suppressed.
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val body = ProductSeenRequestBody()
        body.shop = BaseApplication.getDEV_URL()
        body.deviceId = androidId
        val data = ProductSeenData()
        data.name = productData?.title
        data.productId = productData?.id?.decode()?.split("/")?.last()
        body.data = data
        return body
    }

    private fun getProductVariantSubscription(showLoader: Boolean, handle: String) {
        // Does nothing when Recharge is off. adminService and the Shopify token must be set when
        // it is on, or the !! throw.
        if (AppFeatures.isRechargeEnable()) {
            if (showLoader) mLoader.show()
            mViewModel.getSubscriptionVariantOfProduct(
                adminService!!,
                productData?.id?.decode()?.split("/")?.last()!!,
                handle,
                BaseApplication.getCredential()?.shopifyToken!!
            )
        }
    }
}
