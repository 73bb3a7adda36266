package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantEdge
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    private lateinit var binding: ActivityProductDetailBinding
    private var mHeader: AppHeader? = null
    private var bodyFont: AppTypographyContent? = null
    private var mLanguage: AppLanguage? = null
    private var tvTotalRating: TextView? = null
    private var rvRatingList: RecyclerView? = null
    private var mAppButton: AppButton? = null
    private var dialogRatingBar: RatingBar? = null
    private lateinit var mRatingDialog: Dialog
    private var subHeadingFont: AppTypographyContent? = null
    private var bookmarkMenu: MenuItem? = null
    private var productData: ShopifyProductNode? = null
    private var isProductWishListed = false
    private var limeSpotDataList: ArrayList<LimeSpotData> = ArrayList()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isLimeSpotEnable = false
    private var isProductOptionsEnabled = false
    private var isVolumeDiscountEnabled = false
    private var wishListDatabaseList: ArrayList<WishListModel> = ArrayList()

    @SuppressLint("SetTextI18n")
    private fun showRateDialog() {
        // A new Dialog is built on every call, so tvTotalRating, dialogRatingBar and rvRatingList
        // always point at the views of the latest dialog.
        mRatingDialog = Dialog(this)
        mRatingDialog.setContentView(R.layout.bottom_sheet_reviews)
        mRatingDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRatingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mRatingDialog.window?.setGravity(Gravity.CENTER)
        mRatingDialog.setCancelable(true)

        mRatingDialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener { onRateDialogCloseClicked() }
        val buttonWriteReview = mRatingDialog.findViewById<MaterialButton>(R.id.buttonWriteAReview)
        val tvTitle = mRatingDialog.findViewById<View>(R.id.tvProductTitle) as TextView
        val tvAverageTitle = mRatingDialog.findViewById<View>(R.id.tvTitle) as TextView
        tvTotalRating = mRatingDialog.findViewById<View>(R.id.tvProductReviews) as TextView
        dialogRatingBar = mRatingDialog.findViewById<View>(R.id.dialogRatingBar) as RatingBar
        val ivProductImages = mRatingDialog.findViewById<View>(R.id.ivProduct) as ImageView
        tvAverageTitle.setTextFontSizeColor(this, subHeadingFont)
        tvTitle.setTextFontSizeColor(this, subHeadingFont)
        tvTotalRating?.setTextFontSizeColor(this, bodyFont)
        mLanguage?.let { lan -> lan.addReviewButton?.let { buttonWriteReview.text = it } }
        // Requires mAppButton with both bgColor and textColor set, in a format Color.parseColor
        // accepts.
        buttonWriteReview.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        buttonWriteReview.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        buttonWriteReview.setOnClickListener { onWriteReviewClicked() }
        productData?.let { data -> data.title?.let { tvTitle.text = it } }
        productData?.images?.let {
            if (!it.edges.isNullOrEmpty()) {
                // Only the first image is shown. The place_holder drawable serves as the thumbnail
                // while it loads.
                it.edges[0].node?.let { image ->
                    image.originalSrc?.let { originalSrc ->
                        Glide.with(this).asDrawable().load(originalSrc)
                            .thumbnail(Glide.with(this).load(R.drawable.place_holder))
                            .into(ivProductImages)
                    }
                }
            }
        }
        // Assigned before setUpReviews so that the reviews fill this dialog's list.
        rvRatingList = mRatingDialog.findViewById(R.id.rvReviews)
        rvRatingList?.isNestedScrollingEnabled = true
        setUpReviews()
        mRatingDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_details, menu)
        cartMenu = menu.findItem(R.id.cart)
        bookmarkMenu = menu.findItem(R.id.menuBookmark)
        // The bookmark stays hidden unless the wish list feature is enabled.
        bookmarkMenu?.isVisible = AppFeatures.isWishListEnabled()
        // Requires the cart item's action view to be a CoordinatorLayout. Any other layout throws
        // on the cast.
        val v = cartMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenu = v.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val menuBadge = v.findViewById<View>(R.id.menu_badge) as TextView
        val menuCartIcon = v.findViewById<ImageView>(R.id.menu_cart_icon)
        mHeader?.cartIcon?.let {
            it.src?.let { src ->
                Glide.with(this).asDrawable().load(src)
                    .error(R.drawable.ic_cart_new).into(menuCartIcon)
            }
        }
        mAppButton?.let {
            it.textColor?.let { color -> menuBadge.setTextColor(Color.parseColor(color)) }
        }
        val unwrappedDrawable: Drawable? = menuBadge.background
        if (unwrappedDrawable != null) {
            mAppButton?.let {
                it.bgColor?.let { color ->
                    unwrappedDrawable.mutate()
                    // BlendModeColorFilter exists only from API 29 (Q). Older devices fall back to
                    // the PorterDuff overload.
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

        relativeLayoutMenu.setOnClickListener { onCartMenuClicked(this) }
        // The observer is bound to this activity's lifecycle and refreshes the badge on every cart
        // quantity change.
        getDatabase().getQuantityCount().observe(this) { integer ->
            onCartQuantityChanged(
                menuBadge,
                integer
            )
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * These handlers take the activity explicitly and write its private state directly.
     */
    companion object {
        private fun onProductDetailsLoaded(
            activity: ProductDetailActivity,
            response: ShopifyProductDetailsResponse?
        ) {
            // A null response or missing data shows the empty-product view and skips
            // recommendations entirely.
            response?.data?.let { data ->
                data.node?.let { node ->
                    activity.productData = node
                    // Runs on the IO dispatcher in GlobalScope, so it is not cancelled with the
                    // activity and may still be running while the calls below execute on the
                    // caller's thread.
                    GlobalScope.launch(Dispatchers.IO) { productDetailCoroutine(activity) }
                    GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                        BaseApplication.mTracker,
                        activity.firebaseAnalytics,
                        "AnalyticsEventViewItem"
                    )
                    // At most one branch runs. Both flags together trigger both requests, and
                    // neither flag triggers none.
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
                    activity.wishListDatabaseList.forEach {
                        node.id?.let { it1 ->
                            if (it.productId == decode(it1).split("/").last()) {
                                val listProductId = (it.variantId)
                                // Only the first variant is compared. A wishlist entry for any
                                // other variant of this product leaves the bookmark unfilled.
                                if (listProductId == activity.productData?.variants?.edges?.get(
                                        0
                                    )?.node?.id?.let { variantId -> decode(variantId) }
                                        ?.split("/")?.last()!!
                                ) {
                                    // bookmarkMenu is null until onCreateOptionsMenu has run. In
                                    // that case the icon is not set, but isProductWishListed still
                                    // becomes true.
                                    activity.bookmarkMenu?.setIcon(R.drawable.ic_bookmark_filled)
                                    activity.isProductWishListed = true
                                }
                            }
                        }
                    }
                } ?: kotlin.run {
                    activity.setUpNoProductsView()
                }
                // Without LimeSpot, recommendations come from this response. With LimeSpot, they
                // are loaded separately and arrive through the handlers below.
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
                    // Cleared before the LimeSpot calls so that a reload does not append duplicate
                    // sections to the earlier ones.
                    activity.limeSpotDataList.clear()
                    activity.initLimeSpotProductAdapter()
                    activity.doLimeSpotUserAuthentication()
                }
            } ?: kotlin.run {
                activity.setUpNoProductsView()
            }
        }

        private fun onBoughtTogetherLoaded(activity: ProductDetailActivity, response: Response<*>) {
            // A null or empty body adds nothing, so that section is simply absent.
            val list = response.body() as List<ShopifyVariantEdge>?
            if (!list.isNullOrEmpty()) {
                val mList: ArrayList<ShopifyVariantEdge> = ArrayList(list)
                // Sections are appended in the order the responses arrive, and the whole list is
                // re-rendered each time. Requires mLanguage with this label set.
                activity.limeSpotDataList.add(LimeSpotData(activity.mLanguage?.boughtTogetherProduct!!, mList))
                activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
            }
        }

        private fun onRelatedLoaded(activity: ProductDetailActivity, response: Response<*>) {
            val list = response.body() as List<ShopifyVariantEdge>?
            if (!list.isNullOrEmpty()) {
                val mList: ArrayList<ShopifyVariantEdge> = ArrayList(list)
                activity.limeSpotDataList.add(LimeSpotData(activity.mLanguage?.relatedProduct!!, mList))
                activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
            }
        }

        private fun onCrossSellLoaded(activity: ProductDetailActivity, response: Response<*>) {
            val list = response.body() as List<ShopifyVariantEdge>?
            if (!list.isNullOrEmpty()) {
                val mList: ArrayList<ShopifyVariantEdge> = ArrayList(list)
                activity.limeSpotDataList.add(LimeSpotData(activity.mLanguage?.crossSellProduct!!, mList))
                activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
            }
        }
    }

    /**
     * Set in onCreateOptionsMenu and null before the menu exists.
     */
    private var cartMenu: MenuItem? = null
}
