package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.MenuItem
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewsCount
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaField
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOAuthResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.CustomBlocksAdapter

// View-model result handlers that fill in wishlist, rating, review and subscription details.
class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    lateinit var binding : ActivityProductDetailBinding
    private var bookmarkMenu: MenuItem? = null
    private var customBlocksAdapter: CustomBlocksAdapter? = null
    private var customBlocksList: ArrayList<AppProductCustomBlock>? = null
    private var stampedIOAverage : Float = 0f
    private var yotPoAverage : Float = 0f
    private var judgeMeAverage : Float = 0f
    private var hulkAverage : Float = 0f
    private var hulkTotalReview: Long = 0L
    private var isProductWishListed: Boolean = false
    private var isSubscription: Boolean = false
    private var judgeMeProductId: Long? = null
    private var judgeMeTotalReview: Long = 0L
    var metaFieldsList: ArrayList<MetaField>? = null
    var productData: ShopifyProductNode? = null
    private var stampedIoId: String? = null
    private var stampedIoTotalReview: Long = 0L
    private var subscriptionId: String? = null
    private var tvTotalRating: TextView? = null
    private var yotPoTotalReview: Long = 0L
    private var hulkReviews = ArrayList<HulkReviews>()
    private var yotPoReviews = ArrayList<YotPoReview>()
    private var stampedIoReviews = ArrayList<SIOResult>()
    private var judgeMeReviews = ArrayList<JudgeMeReview>()
    private val arrIntervalFrequencyUnit = ArrayList<String>()
    private var discountPriceField = ArrayList<MetaField>()
    private var discountRateField: ArrayList<MetaField>? = null
    private lateinit var firebaseAnalytics : FirebaseAnalytics

    private fun listenToViewModelLambda47(activity: ProductDetailActivity, it: AddWishListModel) {
        // The loader is hidden before the exception check, so it also hides on failure. On failure
        // there is no event, no icon change and no message.
        activity.mLoader.hide()
        if (it.exception == null) {
            GoogleAnalyticsManager.logAnalyticsAddToWishListEvent(
                firebaseAnalytics = activity.firebaseAnalytics,
                productTitle = activity.productData?.title,
                productId = activity.productData?.id?.decode()
                    ?.substringAfterLast("/"),
                variantId = activity.productData?.variants?.edges?.get(0)?.node?.id?.decode()
                    ?.substringAfterLast("/"),
                productHandle = activity.productData?.handle,
                price = activity.productData?.variants?.edges?.get(0)?.node?.price?.toDouble()!!
            )
            GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                mTracker = BaseApplication.mTracker,
                firebaseAnalytics = activity.firebaseAnalytics,
                eventString = "AnalyticsEventAddToWishlist"
            )
            // The wishlist flag and the filled icon are set only after a successful add.
            activity.isProductWishListed = true
            activity.bookmarkMenu?.let {
                it.setIcon(R.drawable.ic_bookmark_filled)
            }
            it.message?.let { message ->
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun listenToViewModelLambda51(activity: ProductDetailActivity, yotPoReview: YotPoReviewForProductModel?) {
        if (yotPoReview != null) {
            // All providers write the same rating bar and total label, so whichever response
            // arrives last sets what is shown.
            binding.constraintRating.beVisible()
            // A null average score leaves the bar and yotPoAverage unchanged.
            yotPoReview.response?.bottomLine?.averageScore?.let {
                binding.ratingBar.rating = it
                activity.yotPoAverage = it
            }
            yotPoReview.response?.bottomLine?.let {
                activity.yotPoTotalReview = it.totalReview
                binding.tvTotalRating.text = "(${activity.yotPoTotalReview})"
            }
            val yotPoList = yotPoReview.response?.reviews
            // The list is cleared before refilling, so a repeated response does not duplicate
            // reviews. A null or empty list leaves it empty.
            activity.yotPoReviews.clear()
            if (!yotPoList.isNullOrEmpty()) {
                activity.yotPoReviews.addAll(yotPoList)
            }
            setUpReviewsData()
        }
    }

    private fun listenToViewModelLambda53(activity: ProductDetailActivity, productIdResponse: JudgeMeProductIdResponse?) {
        productIdResponse?.let {
            it.product?.let {product ->
                activity.judgeMeProductId = product.id
                // Reviews are requested only after a product id arrives. A null product fetches
                // nothing.
                getJudgeMeReview(product.id)
            }
        }
    }

    private fun listenToViewModelLambda56(activity: ProductDetailActivity, review: JudgeMeReviewModel?) {
        if (review != null) {
            binding.constraintRating.beVisible()
            val judgeMeList = review.reviews
            activity.judgeMeReviews.clear()
            if (!judgeMeList.isNullOrEmpty()) {
                // The ratings are averaged and shown as a float. For example, ratings 5, 4 and 3
                // give 4.0. An empty list sets the bar to 0 but leaves judgeMeAverage at its
                // previous value.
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
            // The count arrives in its own response, separate from the reviews list.
            activity.judgeMeTotalReview = it.count
            binding.tvTotalRating.text = "(${activity.judgeMeTotalReview})"
        }
    }

    private fun listenToViewModelLambda60(activity: ProductDetailActivity, it: StampedIOAuthResponse?) {
        val storesList = it?.storesList
        if (!storesList.isNullOrEmpty() ) {
            // Only the first store's id is kept. An empty or null list keeps the previous id.
            activity.stampedIoId = storesList[0].id.toString()
        }
    }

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
            // The total is shown even when the summary is null, in which case the previous count
            // or 0 appears.
            binding.tvTotalRating.text = "(${activity.stampedIoTotalReview})"
            activity.stampedIoReviews.clear()
            if (!list.isNullOrEmpty()) {
                activity.stampedIoReviews.addAll(list)
                // A result kept with a null review throws in the rating mapping below. The catch
                // then leaves the rating bar and stampedIOAverage as they were, while
                // stampedIoReviews is already filled.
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

    private fun listenToViewModelLambda70(activity: ProductDetailActivity, it: HulkReviewResponse?) {
        if (it != null) {
            binding.constraintRating.beVisible()
            // Custom fields are requested again on every non-null response.
            getHulkReviewCustomFields()
            val average = it.avgRating
            average?.let {
                binding.ratingBar.rating = average.toFloat()
                activity.hulkAverage = average.toFloat()
            }
            // The total is set even when avgRating is null.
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

    private fun listenToViewModelLambda77(activity: ProductDetailActivity, it: MetaFieldsResponse?) {
        // The loader is hidden even when the response is null.
        mLoader.hide()
        if (it != null) {
            activity.metaFieldsList = it.fields
            if (!customBlocksList.isNullOrEmpty()) {
                // The blocks are re-sorted by indexNumber before notifying, so the adapter shows
                // them in that order.
                customBlocksList?.sortBy { it.indexNumber }
                customBlocksAdapter?.notifyDataSetChanged()
            }
            val subscriptionIdField = it.fields?.filter {
                it.key == "subscription_id"
            }
            if (subscriptionIdField?.isNotEmpty()!!) {
                // Only the first matching field supplies the subscription id.
                subscriptionId = subscriptionIdField[0].value
            }
            // The subscription flag and its fields are used only when the Recharge feature is on
            // and a subscription_id field exists.
            if (!subscriptionIdField.isNullOrEmpty() && AppFeatures.isRechargeEnable) {
                isSubscription = true

                val frequencyField = it.fields?.filter {
                    it.key == "shipping_interval_frequency"
                }

                val unitTypeField = it.fields?.filter {
                    it.key == "shipping_interval_unit_type"
                }

                // Each comma-separated frequency is paired with the first unit type. For example,
                // "1,2,4" with "week" gives "1 week", "2 week" and "4 week". Entries are appended
                // to whatever the list already holds.
                for (frequency in frequencyField!![0].value?.split(",")!!) {
                    arrIntervalFrequencyUnit.add("$frequency ${unitTypeField!![0].value}")
                }
                if (arrIntervalFrequencyUnit.isNotEmpty()) {
                    // The first interval is preselected in the delivery field. Focus is then
                    // cleared.
                    binding.editTextDelivery.setText(arrIntervalFrequencyUnit[0])
                    binding.editTextDelivery.clearFocus()
                }

                discountRateField?.addAll(it.fields?.filter {
                    it.key == "discount_percentage"
                }!!)

                if (discountRateField != null && discountRateField!!.isNotEmpty()) {
                    // Discount details are filled only when the first rate field has a value and a
                    // discount price field exists.
                    if (discountRateField!![0].value != null && discountPriceField.isNotEmpty()) {
                        fillDiscountDetails()
                    }
                }
            }
        }
    }

}
