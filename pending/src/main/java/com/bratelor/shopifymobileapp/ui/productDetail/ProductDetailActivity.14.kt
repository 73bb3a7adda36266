package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.views.EndlessPagerAdapter
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageSliderAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Product detail screen: builds the image slider, its indicators and the product fields from
 * productData and pageSettings.
 */
class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    lateinit var binding: ActivityProductDetailBinding

    var productData: ShopifyProductNode? = null
    private var mLanguage: AppLanguage? = null
    var mAdapter: ProductImageAdapter? = null
    var sliderImageList: ArrayList<ShopifyMediaEdge>? = null
    lateinit var sliderImages: Array<ImageView?>
    var sliderActiveDot: GradientDrawable? = null
    var sliderNonActiveDot: GradientDrawable? = null
    private val compositeDisposable = CompositeDisposable()
    private var pageSettings: AppSectionData? = null
    private var bookmarkMenu: MenuItem? = null

    private var decodedProductId: String? = null
    private var subHeadingFont: AppTypographyContent? = null

    @SuppressLint("SetTextI18n")
    private fun setUpNoProductsView() {

        // Swaps the loading state for the placeholder and hides the bookmark action; the menu call
        // does nothing while bookmarkMenu is null.
        beGone(binding.progressBar)
        beVisible(binding.layoutPlaceHolder.mainLayout)
        bookmarkMenu?.isVisible = false
        beGone(binding.layoutPlaceHolder.buttonPlaceHolder)
        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(this, subHeadingFont)

        Glide.with(this)
            .load(R.drawable.ic_box)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)

        mLanguage?.noProductToCategory?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                it
        }

        binding.layoutPlaceHolder.tvPlaceholderMessage.text = "Product details not available"

    }

    private fun setUpPagerData() {
        sliderImageList = productData?.media?.edges
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        // Only "square" gives a 1:1 pager; any other value, or missing settings, gives height 1.45
        // times the width.
        if (pageSettings?.productImageType == "square") {
            set.setDimensionRatio(binding.productSliderPager.id, "1:1")
        } else {
            set.setDimensionRatio(binding.productSliderPager.id, "1:1.45")
        }
        // Pinning top, start and end lets the width plus the ratio fix the pager height.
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

        // clone() copied the layout's existing constraints, so applying the set keeps them and
        // adds only the pager changes.
        set.applyTo(binding.constraintLayout)
        val productImagesAdapter = ProductImageSliderAdapter(
            context = this@ProductDetailActivity,
            productImages = sliderImageList,
            imageType = pageSettings?.imageViewType,
            ::onSliderImageClick
        )

        // Throws if the product has no media list.
        val count = sliderImageList?.size!!

        // Only more than one image gets the endless wrapper; a single image uses the plain
        // adapter.
        if (count > 1) {
            val endlessPagerAdapter =
                EndlessPagerAdapter(productImagesAdapter, binding.productSliderPager)
            binding.productSliderPager.adapter = endlessPagerAdapter
            binding.productSliderPager.currentItem = 1
        } else {
            binding.productSliderPager.adapter = productImagesAdapter
        }


        binding.productSliderPager.offscreenPageLimit = 1


        // Autoplay runs when the flag is true or unset; a delay of 0 is replaced by 4 seconds.
        if (pageSettings?.isAutoPlay != false) {
            compositeDisposable.add(
                Observable.timer(
                    if (pageSettings?.delay?.toLong() == 0L) 4 else pageSettings?.delay?.toLong()!!,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                        // Advances one page and wraps to 0 from the last adapter position.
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

        // Indicators are built when the pager flag is true or unset, and only for more than one
        // slide.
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
                    // setMargins takes pixels, not dp.
                    params.setMargins(8, 0, 8, 0)

                    // "dots" adds each dot to the dot row; any other view shows the film strip and
                    // hides the dot row instead.
                    if (pageSettings?.paginationView == "dots") binding.linearDot.addView(
                        sliderImages[i],
                        params
                    )
                    else {
                        beVisible(binding.rvProductFilmImage)
                        beGone(binding.linearDot)
                    }
                }
                // The first dot starts as the active one.
                sliderImages[0]?.setImageDrawable(sliderActiveDot)

                binding.productSliderPager.addOnPageChangeListener(
                    PagerChangeListener(
                        noOfSlides,
                        this,
                        productImagesAdapter,
                        layoutManager
                    )
                )
            }
        }
    }

    private fun setUpProductData() {

        // Null when the product or its id is null; otherwise keeps the text before the first "/"
        // of the decoded id, so "abc/def" gives "abc".
        decodedProductId = productData?.id?.let { decode(it) }?.split("/")?.first()
        sendAnalytics()
        setUpPagerData()
        initVariants()
        setUpRelatedProducts()
        setupCustomBlocks()

        // Each visibility block below runs only when pageSettings is non-null; otherwise the
        // layout's default visibility stays.
        pageSettings?.let { setting ->
            if (setting.isVendor) {
                // With isVendor set but no vendor, the vendor text is left as it was.
                productData?.vendor?.let {
                    binding.tvVendorName.text = it
                }
            } else beGone(binding.tvVendorName)
        }
        pageSettings?.let { setting ->
            if (setting.isQuantity) {
                beVisible(binding.viewNumberStepper)
            } else beGone(binding.viewNumberStepper)
        }
        pageSettings?.let { setting ->
            if (setting.isComparePrice) {
                beVisible(binding.tvOldPrice)
            } else beGone(binding.tvOldPrice)
        }

        productData?.title?.let {
            binding.tvProductTitle.text = it
        }

        // Content is revealed only after every setup step above has run.
        beGone(binding.progressBar)
        beVisible(binding.scrollView)
        beVisible(binding.stickyView)
    }

}
