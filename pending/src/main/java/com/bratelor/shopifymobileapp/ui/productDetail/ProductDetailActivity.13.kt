package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.swipeView.view.ImageViewerView
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeCustomFormQuestionResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaField
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageAdapter

class ProductDetailActivity : BaseActivity(), CrossSellPopup {


    lateinit var binding: ActivityProductDetailBinding
    lateinit var viewerView: ImageViewerView
    var productData: ShopifyProductNode? = null
    var sliderImageList: ArrayList<ShopifyMediaEdge>? = null

    var mAdapter: ProductImageAdapter? = null
    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null

    private var productPriceForSubscriptionDD: String? = null

    private var productOptionList = ArrayList<ProductOption>()
    private var hulkReviewCustomFields = arrayListOf<HulkAppsReviewsCustomFields>()
    private var isCustomFieldFileEnable = false
    private var discountPriceField: ArrayList<MetaField>? = null

    private var limeSpotDataList: ArrayList<LimeSpotData>? = null
    private var cartMenu: MenuItem? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun onMetaFieldsLoaded(
        activity: ProductDetailActivity,
        response: MetaFieldsResponse?
    ) {
        // The loader is hidden first, so a null response still clears it.
        activity.getMLoader().hide()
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

    private fun onProductOptionsLoaded(activity: ProductDetailActivity, model: ProductOptionResponseModel?) {
        // The list is cleared even when the model is null, but options are only re-initialised
        // when options exist.
        activity.productOptionList.clear()
        model?.options?.let { options ->
            activity.productOptionList.addAll(options)
            activity.initProductOptions(model)
        }
    }

    private fun onVolumeDiscountLoaded(activity: ProductDetailActivity, info: VolumeDiscountInfo?) {
        info?.let { activity.setUpVolumeDiscountInformation(it) }
    }

    private fun onHulkReviewSettingsLoaded(
        activity: ProductDetailActivity,
        response: HulkAppsReviewsSettingsResponse?
    ) {
        // A null response leaves the earlier custom fields and upload flag unchanged.
        response?.let { settings ->
            activity.hulkReviewCustomFields.clear()
            // Image upload counts as enabled only when the value is exactly 1.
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
        activity.getMLoader().hide()
        activity.binding.progressBar.beGone()
    }

    private fun onCartMenuClick(activity: ProductDetailActivity, view: View?) {
        // Clicks do nothing until cartMenu has been set.
        activity.cartMenu?.let { menu ->
            activity.onOptionsItemSelected(menu)
        }
    }

    private fun updateCartBadge(textViewMenuBadge: TextView, integer: Int?) {
        // A null count hides the badge instead of showing zero.
        if (integer == null) {
            textViewMenuBadge.beGone()
        } else {
            Utils.updateCartMenu(integer, textViewMenuBadge)
        }
    }

    private fun onImageClick(i: Int) {
        // The pager position is one ahead of the thumbnail index, so thumbnail 0 opens page 1.
        binding.productSliderPager.currentItem = i + 1
        mAdapter?.setSelected(i)
    }

    private fun onNotifyClick(me: NotifyMe) {
        getMLoader().show()
        val hulkApiService =
            RestClient(this, "https://dev-restock-master.hulkapps.com/").apiService
        getMViewModel().callNotifyMe(hulkApiService, me)
    }

    private fun onSliderImageClick(i: Int) {
        binding.imageSwipeToDismissContainer.beVisible()
        binding.toolbar.elevation = 0f
        viewerView = ImageViewerView(this)
        // The container was made visible above; setup is posted so the viewer is configured and
        // added on a later pass of the UI thread.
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
            viewerView.setOnDismiss(SliderDismissListener(this))
            viewerView.open(null, true)
            binding.imageSwipeToDismissContainer.addView(viewerView)
        }
    }

    private fun sendAnalytics() {
        // productData must be loaded before this runs, or the non-null assertion throws.
        GoogleAnalyticsManager.logAnalyticsViewProductEvent(firebaseAnalytics, productData!!)
    }

    private fun setButtonText(s1: String?) {
        s1?.let { binding.btnAddToCart.text = it }
    }

    @SuppressLint("SetTextI18n")
    private fun setDefaultTitlePrice() {
        // price
        productData?.variants?.edges?.get(0)?.node?.price?.let {
            val price = BaseApplication.getFormattedPrice(it)
            binding.tvCurrentPrice.text = price
            // The raw, unformatted price is kept for the subscription dropdown.
            productPriceForSubscriptionDD = it
        }

        //update old price
        productData?.variants?.edges?.get(0)?.node?.compareAtPrice?.let { compareAtPrice ->
            productData?.variants?.edges?.get(0)?.node?.price?.let { price ->
                if (price.toDouble() < compareAtPrice.toDouble()) {
                    binding.tvOldPrice.text =
                        BaseApplication.getFormattedPrice(compareAtPrice)
                } else {
                    binding.tvOldPrice.beGone()
                }
            } ?: binding.tvOldPrice.beGone()
        } ?: binding.tvOldPrice.beGone()

        // The subscription lookup runs only with a connection; offline, the prices above still
        // show.
        if (Utils.checkConnection(this)) {
            // Keeps the part of the decoded id before the first "/"; a null at any step makes the
            // assertion below throw.
            val variantId =
                productData?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.first()
            getProductVariantSubscription(true, variantId!!)
        }
    }

    private fun setNotifyBtn(subSold: Boolean) {
        // False changes nothing, so the button keeps its current state.
        if (subSold) {
            binding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
            binding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
            BaseApplication.getLanguage()?.soldOut?.let {
                binding.btnAddToCart.text = it
            } ?: setButtonText("SOLD OUT")
            binding.btnAddToCart.isEnabled = false
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Back is handled by imageLeftMenu instead of the home-as-up arrow.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.textViewToolBarTitle.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    private fun setUpLimeSpotProductRecommendations(limeSpotDataList: ArrayList<LimeSpotData>) {
        this.limeSpotDataList = limeSpotDataList
        limeSpotAdapter?.notifyDataSetChanged()
    }

}
