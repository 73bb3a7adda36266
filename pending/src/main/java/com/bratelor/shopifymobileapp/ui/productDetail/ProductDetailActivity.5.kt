package com.bratelor.shopifymobileapp.ui.productDetail

import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.local.ProductOptionSection
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomField
import com.bratelor.shopifymobileapp.repository.models.requestBody.HulkReviewCreateRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppUpSellCrossSell
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaField
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File
import java.util.HashMap
import org.json.JSONObject

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    internal lateinit var binding: ActivityProductDetailBinding
    internal var productData: ShopifyProductNode? = null
    /**
     * parametersOf(this) hands the activity to the injected loader.
     */
    private val mLoader by inject<ProgressUtil> { parametersOf(this) }
    private val recentProductsDatabase by inject<RecentProductsDatabase>()
    private val mViewModel by viewModel<ProductDetailsViewModel>()
    private val wViewModel by viewModel<WishListViewModel>()
    private val preference by inject<SharedPreferenceManager>()
    private val database by inject<AllFieldsDatabase>()
    private val wishListDatabase by inject<WishListDatabase>()
    private var mLanguage : AppLanguage?= null
    private var decodedProductId : String ?= null
    /**
     * Quantity starts at 1.
     */
    private var qty : Int = 1
    private var from: String = ""
    private var reviewProgressBar : ProgressBar?= null
    private var reviewRatingBar : RatingBar?= null
    private var etName : EditText?= null
    private var etEmail : EditText?= null
    private var etTitle : EditText?= null
    private var etMessage : EditText?= null
    private var hulkAppFile : File ?=null
    private var subHeadingFont : AppTypographyContent?= null

    private var isProductOptionsEnabled: Boolean = false
    private var isUpSellCrossSellFromMainProduct: Boolean = true
    private var hulkReviews: ArrayList<HulkReviews> = ArrayList()
    private var yotPoReviews: ArrayList<YotPoReview>  = ArrayList()
    private var poSections: ArrayList<ProductOptionSection> =  ArrayList()
    private var stampedIoReviews: ArrayList<SIOResult> =  ArrayList()
    private var judgeMeReviews: ArrayList<JudgeMeReview> =  ArrayList()
    private var adminService: RestInterface? = null
    private  var hasMetaFields: Boolean = false
    private lateinit var hulkReviewService: RestInterface
    private lateinit var judgeMeService: RestInterface

    internal var variantOptionsList = ArrayList<ShopifyOptions>()
    private val arrIntervalFrequencyUnit = ArrayList<String>()
    private var limeSpotDataList = ArrayList<LimeSpotData>()
    private var propertiesMap = HashMap<String, Any>()

    private var poErrors: ArrayList<String> = ArrayList()
    private var hulkReviewCustomFields: ArrayList<HulkAppsReviewsCustomFields> = ArrayList()
    private var customFieldViews : ArrayList<HulkAppCustomFields> = ArrayList()
    private var productOptionList: ArrayList<ProductOption> = ArrayList()
    private val display = ArrayList<ProductOption>()
    private val compositeDisposable = CompositeDisposable()
    private val jobs: ArrayList<Job> = ArrayList()
    private var discountRateField = ArrayList<MetaField>()
    private var discountPriceField = ArrayList<MetaField>()
    private  var wishListDatabaseList = ArrayList<WishListModel>()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine started for this screen so none delivers results to a destroyed
        // activity.
        for (job in jobs) {
            job.cancel()
        }
        // clear() disposes all held subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
    }

    /**
     * Media type for GraphQL request bodies; toMediaTypeOrNull yields null instead of throwing if
     * the string cannot be parsed.
     */
    private val mediaType = "application/graphql".toMediaTypeOrNull()
    private var sizeLink = ""
    /**
     * Read once when the activity is created; later changes to the application value are not
     * picked up.
     */
    private var notifyMeDialogDesign: NotifyMeDialogDesign? = BaseApplication.notifyMeDialogDesign
    private var isUpSellCrossSellEnabled: Boolean = false

    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.setTextFontSizeColor(
            this@ProductDetailActivity,
            subHeadingFont
        )
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection?:"Slow or no Internet connection.\\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun checkForPOCheckout() {

        //Validating PO
        if (isProductOptionsEnabled && getProductOptionsData())
            // When getProductOptionsData returns true, poErrors is expected to hold at least one
            // message; only the first is shown, and add-to-cart is skipped.
            Snackbar.make(binding.constraintLayout, poErrors[0], Snackbar.LENGTH_LONG).show()
        else
            doSimpleAddToCart()

    }

    private fun checkForUpSellCrossSell() {
        if (isUpSellCrossSellEnabled && isUpSellCrossSellFromMainProduct) {
            val appUpSellCrossSellList = BaseApplication.upSellCrossSell
            if (appUpSellCrossSellList != null) {
                var upSellCrossSell = ArrayList<AppUpSellCrossSell>()
                // filterTo appends every matching entry into the list passed in and returns that
                // same list, so the cast always holds. Only the first match's relationProducts is
                // used below.
                upSellCrossSell = appUpSellCrossSellList.filterTo(upSellCrossSell) {
                    it.productId == decodedProductId
                } as ArrayList<AppUpSellCrossSell>

                // Parse only a non-null, non-empty relationProducts string into the typed list.
                if (upSellCrossSell.isNotEmpty() && upSellCrossSell[0].relationProducts != null && upSellCrossSell[0].relationProducts != "") {
                    val list: ArrayList<UpSellCrossSellProducts> = Gson().fromJson(
                        upSellCrossSell[0].relationProducts,
                        object : TypeToken<ArrayList<UpSellCrossSellProducts>>() {}.type
                    )
                    // The bottom sheet touches views, so it is posted to the main thread;
                    // runOnUiThread runs it at once if already there.
                    runOnUiThread {
                        launchUpSellCrossSellBottomSheet(list)
                    }
                }
            }

        }
    }

    private fun checkIfProductIsSubscribed() {
        if (Utils.checkConnection(this)) {
            // The loader is shown only when the subscription request actually fires.
            if (AppFeatures.isRechargeEnable || hasMetaFields) {
                mLoader.show()
                mViewModel.getSubscriptionProduct(
                    adminService!!,
                    productData?.id?.decode()?.split("/")?.last()!!, BaseApplication.credential?.shopifyToken!!
                )
            }
            // Only the first variant is checked for a subscription; the !! throws if the product
            // has no variants.
            if (AppFeatures.isRechargeEnable)
                getProductVariantSubscription(
                    false,
                    productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last()!!
                )
        }
    }

    private fun createHulkMeRating() {
        reviewProgressBar?.beVisible()
        val customFieldList = ArrayList<CustomField>()
        customFieldViews.forEach {
            customFieldList.add(CustomField().apply {
                id = it.id.toLong()
                value = it.editText.text.toString()
            })
        }
        var encodedFile = ""
        var imageName = ""

        // The image is optional; without a file, encodedFile and imageName stay empty strings and
        // are sent as such.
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
            // Uses the first product image; the !! throws if images or edges is null, and indexing
            // throws if there are none.
            productImage = productData?.images?.edges!![0].node?.originalSrc
            productTitle = productData?.title
            imageData = encodedFile
            this.imageName = imageName
            customFields = customFieldList
        }
        // Without a shop id no request is sent, so the spinner shown above is hidden here to keep
        // the form from looking busy.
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

    private fun createJudgeMeRating() {
        val requestBody = JudgeMeCreateReviewRequestBody().apply {
            // Every review field and the rating bar must already be bound; each !! throws
            // otherwise.
            name = etName!!.text.toString()
            email = etEmail!!.text.toString()
            rating = reviewRatingBar!!.rating
            title = etTitle!!.text.toString()
            body = etMessage!!.text.toString()
            id = decodedProductId
            url = BaseApplication.DEV_URL
        }

        var i = 1.toLong()
        val obj = JSONObject()
        // Builds three answer entries keyed "1" to "3", each with cf_question_id equal to its key.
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

        // Shown only after the body is built, so a null field above throws before the spinner
        // appears.
        reviewProgressBar!!.beVisible()
        mViewModel.createAJudgeMeReview(judgeMeService, requestBody)
    }

}
