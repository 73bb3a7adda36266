package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaField
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.VDOfferLevel
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.dashboard.adapters.BottomSheetReviewsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.CustomBlocksAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.MoreProductAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductDetailReviewsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.VDInformationAdapter
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    private lateinit var binding: ActivityProductDetailBinding
    private lateinit var mRatingDialog: Dialog
    private var dialogRatingBar: RatingBar? = null
    private var rvRatingList: RecyclerView? = null
    private var tvTotalRating: TextView? = null
    private var ratingDialogReviewsAdapter: BottomSheetReviewsAdapter? = null

    private  var collectionSetting: ArrayList<AppSection>? = null

    private var mLanguage: AppLanguage? = null

    private var pageSettings: AppSectionData? = null
    var productData: ShopifyProductNode? = null

    var metaFieldsList: ArrayList<MetaField>? = null
    private var customBlocksList: ArrayList<AppProductCustomBlock>? = null
    private var customBlocksAdapter: CustomBlocksAdapter? = null

    private var hulkAverage: Float = 0f
    private var hulkTotalReview: Long = 0
    private  var judgeMeAverage: Float = 0f
    private var judgeMeTotalReview: Long = 0
    private var stampedIOAverage: Float = 0f
    private var stampedIoTotalReview: Long = 0
    private var yotPoAverage: Float = 0f
    private var yotPoTotalReview: Long = 0

    private var hulkReviews : ArrayList<HulkReviews> = ArrayList()
    private var yotPoReviews : ArrayList<YotPoReview> = ArrayList()
    private var stampedIoReviews : ArrayList<SIOResult> = ArrayList()
    private var judgeMeReviews : ArrayList<JudgeMeReview> = ArrayList()


    private fun setUpProductRecommendations(productList: ArrayList<ShopifyProductNode>)
    {
        // Only the first collection setting's data is used; an empty list falls back to a default
        // AppSectionData for the display options.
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
            // Products without an id ignore taps; otherwise a new detail screen opens for the
            // tapped product under the "ProductKey" extra.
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


    private fun setUpRelatedProducts()
    {
        // With related products disabled the heading label is left as it is; a null or empty
        // heading hides it.
        if (pageSettings?.isRelatedProduct == true)
        {
            val heading = pageSettings?.relatedProductHeading
            if (heading != null)
            {
                if (heading == "")
                    beGone(binding.tvAlsoLike)
                else
                    binding.tvAlsoLike.text = heading
            }
            else
                beGone(binding.tvAlsoLike)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setUpReviews() {
        // Only one source supplies the count and rating, in this priority: yotPoReviews,
        // judgeMeReviews, stampedIoReviews, hulkReviews; the first non-empty list wins.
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
            // With no reviews from any source, the count reads "0 <label>" without parentheses and
            // the bar is reset to zero.
            tvTotalRating?.text = "0 ${mLanguage?.labelAfterReviewCount}"
            dialogRatingBar?.rating = 0f
        }

        rvRatingList?.layoutManager = LinearLayoutManager(this)
        // The list adapter receives all four sources, whichever one supplied the header count.
        ratingDialogReviewsAdapter = BottomSheetReviewsAdapter(
            this, yotPoReviews, judgeMeReviews, stampedIoReviews,hulkReviews
        )
        rvRatingList?.adapter = ratingDialogReviewsAdapter
    }


    private fun setUpReviewsData()
    {
        // These lists are initialised non-null, so the checks act as isEmpty; the empty layout
        // shows only when all four sources are empty.
        if(yotPoReviews.isNullOrEmpty() && judgeMeReviews.isNullOrEmpty() && stampedIoReviews.isNullOrEmpty() && hulkReviews.isNullOrEmpty())
        {
            beVisible(binding.layoutNoReviews)
            beGone(binding.layoutReviews)
        }
        else
        {
            beGone(binding.layoutNoReviews)
            beVisible(binding.layoutReviews)

            binding.rvReviews.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ProductDetailReviewsAdapter(this,
                yotPoReviews,judgeMeReviews,stampedIoReviews,hulkReviews)
            binding.rvReviews.adapter = adapter
        }
    }

    private fun setUpVolumeDiscountInformation(volumeDiscountInfo: VolumeDiscountInfo)
    {
        // A null offerLevels leaves rvVolumeDiscount's visibility unchanged, while an empty list
        // hides it.
        volumeDiscountInfo.offerLevels?.let { info->
            if (info.isNotEmpty())
            {
                beVisible(binding.rvVolumeDiscount)
                val obj = VDOfferLevel()
                obj.quantity = "Minimum Qty"
                obj.price = "Discount"
                // The header row is inserted into the offerLevels list itself at index 0, so the
                // adapter draws "Minimum Qty" / "Discount" above the real tiers; three tiers
                // become four rows.
                info.add(0, obj)
                val adapter = VDInformationAdapter(this,info)
                binding.rvVolumeDiscount.adapter = adapter
                binding.rvVolumeDiscount.layoutManager = LinearLayoutManager(this)

            }else beGone(binding.rvVolumeDiscount)

        }
    }

    private fun setupCustomBlocks() {
        pageSettings?.customBlocks?.let { settings ->
            if(!settings.isEmpty())
            {
                // customBlocksList is a fresh copy of the settings list, so the adapter does not
                // hold the settings list itself.
                customBlocksList = ArrayList()
                customBlocksList?.addAll(settings)

                customBlocksList?.let {
                    if (it.isNotEmpty())
                    {
                        // A block is routed by type and field; combinations not listed here do
                        // nothing on click.
                        val onCustomBlockClick: (AppProductCustomBlock) -> Unit = { block ->
                            when {
                                block.type == "product" && block.field == "description" -> {
                                    // descriptionHtml may be null here and is passed through
                                    // unchanged.
                                    launchDescriptionBottomSheet("Description", productData?.descriptionHtml)
                                }
                                block.type == "product" && block.field == "metafield" -> {
                                    // A metafield matches on both key and namespace, and only the
                                    // first match is used. A value that passes Utils.isValidUrl
                                    // opens in WebViewActivity; any other value is shown as text
                                    // under the block title, which must be non-null.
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
                                // Page URLs are built as "<domain>/pages/<handle>", e.g.
                                // "<domain>/pages/about". A missing domain or handle, or a URL
                                // failing Utils.isValidUrl, makes the click do nothing.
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

                        // The adapter is only attached when there are blocks; otherwise
                        // rvExtraBlocks keeps its current adapter.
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

    private fun submitRatingAndDismiss(view: View) {
        // The write-rating dialog is opened before the rating dialog is dismissed.
        showWriteRatingDialog()
        mRatingDialog.dismiss()
    }


}
