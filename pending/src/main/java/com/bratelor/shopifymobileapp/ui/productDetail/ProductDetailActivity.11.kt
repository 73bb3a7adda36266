/*
 * Shows one product's detail page and keeps it in step with the responses its view models publish.
 * onCreate inflates the layout, reads display settings, registers every observer in
 * listenToViewModel and then requests the product, either at once or after the first layout pass.
 * The productDetailsResponse observer is the hub: it fills the page, stores productData,
 * productKey and decodedProductId, and starts the follow-up requests for related products and one
 * review provider. The other observers read those stored fields, so most of them only work once a
 * product response has arrived. The lifecycle callbacks send app start and end analytics events
 * around each visible session.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup

/**
 * Passes itself as the CrossSellPopup callback into the option sheet, bought-together list and
 * recommendation lists, and as the lifecycle owner of every observer.
 */
class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // poSections is reset on each creation, so sections collected by the poSectionData
        // observer never carry over from an earlier instance.
        poSections = ArrayList()
        mViewModel.appSections()
        // The sub-heading font and collection setting are read before listenToViewModel, because
        // the section titles and product lists styled there use them.
        subHeadingFont = mViewModel.getSubHeading()
        collectionSetting = mViewModel.getCollectionSection()
        launchProductDetailsAPI()
        // Observers are registered here, before callProductDetailAPI runs below, so the product
        // response reaches a registered observer.
        listenToViewModel()

        binding.layoutNoInternet.findViewById<TextView>(R.id.retry_layout)?.setOnClickListener {
            // Retrying the offline screen repeats the same request; productKey must be set by this
            // point or the !! throws.
            callProductDetailAPI(productKey!!)
        }

        binding.layoutNoInternet.cdBack.setOnClickListener {
            this.finish()
        }

        if (mViewModel.checkProductDetailTapEvent1Enabled()) {
            // With the tap event enabled, the request waits for the first layout change of the
            // root view.
            window.decorView.rootView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    v?.let {
                        // The listener removes itself on its first call, so the delayed request is
                        // posted only once even though layout changes happen many times.
                        v.removeOnLayoutChangeListener(this)
                        // The extra 300 ms delay runs on the main looper, so the request and the
                        // work it starts begin on the UI thread.
                        Handler(Looper.getMainLooper()).postDelayed({
                            callProductDetailAPI(productKey!!)
                        }, 300L)
                    }
                }
            })
        } else {
            // Without the tap event the request is sent straight away, with no layout wait.
            callProductDetailAPI(productKey!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports an app start event every time the page becomes visible, including on return from
        // other screens.
        CustomerEvents.onAppStartEvent(this@ProductDetailActivity)
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume form a pair: leaving sends APP_END_EVENT with true and returning
        // sends APP_START_EVENT with false.
        AppUtils.commonEventToCallback(
            true,
            this@ProductDetailActivity,
            AnalyticsEventType.APP_END_EVENT
        )
    }

    override fun onResume() {
        super.onResume()
        AppUtils.commonEventToCallback(
            false,
            this@ProductDetailActivity,
            AnalyticsEventType.APP_START_EVENT
        )
    }

    private fun callProductDetailAPI(productKey: String) {
        // The details are requested with the field decodedProductId, while the productKey
        // parameter only feeds the analytics call below.
        mViewModel.getProductDetails(decodedProductId)
        val tags = ArrayList<String>()
        // mediaCount is 1 when the tap event is enabled and 2 otherwise; the same rule is repeated
        // in the product response observer.
        val mediaCount = if (mViewModel.checkProductDetailTapEvent1Enabled()) {
            1
        } else 2
        // Tags come from any product already loaded; on a first request, with productData still
        // null, the list stays empty.
        productData?.tags?.let { tags.addAll(listOf(*it)) }
        // productKey.toLong() throws NumberFormatException if the key is not numeric, so the key
        // must be a plain number.
        startAnalyticsEvents(
            this,
            productKey.toLong(),
            0L,
            null,
            tags,
            mediaCount
        )
    }


    @SuppressLint("SetTextI18n")
    private fun listenToViewModel() {
        // Registers for notification events with this activity before any other observer is added.
        mViewModel.listenNotificationEvent(this)

        mViewModel.errorResponse.observe(this) { t ->
            mLoader.hide()
            binding.progressBar.beGone()
            // A snackbar appears only when the message is neither null nor empty; otherwise the
            // error just stops the loading UI.
            if (t.message != null && t.message != "") {
                Snackbar.make(binding.constraintLayout, t.message.toString(), Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        mViewModel.ratingResponse.observe(this) {
            // A rating response closes the review progress bar and the add-review dialog; the
            // snackbar appears only when the response is not null.
            reviewProgressBar?.beGone()
            mAddReviewDialog?.dismiss()
            if (it != null)
                showSnackbar(binding.constraintLayout, it, Snackbar.LENGTH_LONG)
        }

        mViewModel.productDetailsResponse.observe(this) { productData ->
            try {

                val mediaCount = if (mViewModel.checkProductDetailTapEvent1Enabled()) {
                    1
                } else 2

                // Unlike callProductDetailAPI, this call passes null for the product id and uses
                // the tags of the fresh response.
                startAnalyticsEvents(
                    this,
                    null,
                    0L,
                    null,
                    productData.tags,
                    mediaCount
                )

                binding.progressBar.beGone()
                binding.nestedScrollViewId.beVisible()

                // Subscription plans are shown only for in-app subscription products and bound
                // only when subscriptionJson is present.
                if (productData.hasInAppSubscription) {
                    binding.recyclerviewSubscriptionPlan.beVisible()
                    binding.containerSubscriptionPlan.beVisible()
                    productData.subscriptionJson?.let { bindProductSubscriptions(it) }
                }

                productData.bundleMetaFieldsJsonData?.let {
                    // The bundle metafield JSON is parsed through bundleRepository into
                    // intervalUnits; the !! needs that repository to exist whenever bundle data is
                    // present.
                    mViewModel.intervalUnits.value =
                        mViewModel.bundleRepository!!.getJsonArray(it)
                        ?.toArrayList()
                }

                if (productData.is_digital == true) {
                    binding.tvAddToCart.beGone()
                }

                updateMetaFieldData(productData.isPreOrder!!, productData.productMetafield)

                // volumeVariantMatrix wins over discountMatrix; the table is built from whichever
                // is present, with the product title as its label, and nothing is loaded when
                // neither exists.
                if (productData.volumeDiscountValue?.volumeVariantMatrix != null) {
                    val matrix = AppUtils.parseVolumeDiscountMatrix(productData)
                    val flattenedMatrix = matrix?.flattenVolumeDiscountMatrix()
                    val tableView =
                        flattenedMatrix?.transform(requireNotNull(productData.title), true)
                    if (tableView != null) {
                        binding.includedRecyclerView.recyclerView.loadVolumeDiscountData(tableView)
                    }
                } else if (productData.volumeDiscountValue?.discountMatrix != null) {
                    val matrix =
                        productData.volumeDiscountValue?.discountMatrix?.flattenDiscountMatrix()
                    val tableView = matrix?.transform(productData.title, true)
                    if (tableView != null) {
                        binding.includedRecyclerView.recyclerView.loadVolumeDiscountData(tableView)
                    }
                } else {
                }

                // The subscription layout is shown or hidden on every response, so a reload with a
                // different product resets it.
                if (mViewModel.isSubscriptionProduct(productData)) {
                    binding.rLayoutSubscription.beVisible()
                } else {
                    binding.rLayoutSubscription.beGone()
                }

                // Redraws the options menu, where the bookmark icon lives, once the new product is
                // known.
                invalidateOptionsMenu()
                if (!productData.isAvailableForSale) {
                    binding.addToCartId.beGone()
                }
                // These three fields are stored here, after the steps above, so those steps still
                // see the previous values; the wishlist, review and bundle observers read them
                // later.
                this.productData = productData
                productKey = productData.productId
                decodedProductId = productData.id
                productData.options?.let { getOptionsFromProduct(it) }

                val price = productData.getPrice()
                // The formatted price is kept for the subscription dropdown.
                productPriceForSubscriptionDD = price?.getFormattedPrice()
                val compareValue = productData.getCompareAtPrice()
                // The discount label is built as "Save " plus the formatted difference plus "%
                // off".
                val discountPrice = "Save " + compareValue.subtractAndFormat(price)
                productDiscountPrice = "$discountPrice% off"

                productData.media?.nodes?.let { getMediaFromProduct(it) }

                binding.tvBundleSubTitle.text = getString("app_custom_message_cart_subtitle")
                // Related products are requested with the id of the product just stored.
                mViewModel.relatedProducts(decodedProductId)

                // Only one review provider is queried: the first enabled one in the order YotPo,
                // Judge.me, Stamped.io, Hulk; with none enabled the reviews block is hidden.
                if (mViewModel.checkYotPoReviewsEnabled()) {
                    mViewModel.getYotPoReviews(decodedProductId.toString())
                } else if (mViewModel.checkJudgeMeReviewsEnabled()) {
                    mViewModel.getJudgeMeProductId(productKey!!, this)
                } else if (mViewModel.checkStampedIOReviewsEnabled()) {
                    mViewModel.getStampedIOReviews(productKey!!, this)
                } else if (mViewModel.checkHulkReviewsEnabled()) {
                    mViewModel.getHulkAppsReviews(productKey!!)
                } else {
                    binding.reviewsLayout?.layoutReviews?.beGone()
                }
            } catch (e: Exception) {
                LogDetails.loge("LogDetails", "${e.stackTraceToString()}")
            }
        }

        wViewModel.wishListByHulkAppsResponse.observe(this) { listObj ->
            binding.progressBar.beGone()
            listObj.data?.let {
                // An empty or null list returns early and leaves the bookmark icon and
                // isProductWishListed as they were.
                if (it.isEmpty()) return@observe
                val productKeyList = it.map { list -> list.shopifyProductId }
                // The product counts as wishlisted when decodedProductId equals any entry's
                // shopifyProductId.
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
            // The wishlist flag and icon are reset only when the delete carried no exception; the
            // loader is hidden in both cases.
            if (it.exception == null) {
                isProductWishListed = false
                bookmarkMenu?.setIcon(R.drawable.ic_bookmark_border)
                it.message?.let { message ->
                    showSnackbar(binding.constraintLayout, message, Snackbar.LENGTH_LONG)
                }
            }
        }

        wViewModel.addItemToWishListResponse.observe(this) { listObj ->
            if (decodedProductId == null) return@observe
            if (productData == null) return@observe
            // Requesting the details again sends a fresh product response through the main
            // observer, which rebinds the page.
            mViewModel.getProductDetails(decodedProductId)
            productData?.tags?.let {
                // Analytics here always pass a media count of 1, whatever the tap event setting.
                startAnalyticsEvents(
                    this,
                    decodedProductId!!.toLong(),
                    0L,
                    null,
                    productData!!.tags,
                    1
                )
            }
            listObj.message?.let {
                showSnackbar(binding.constraintLayout, it, Snackbar.LENGTH_LONG)
            }
        }

        mViewModel.getYotPoReviews.observe(this) {
            // With reviews present and mediaCount 2, the reviews take over the gallery: they are
            // bound with the product media and the plain image strip is hidden.
            if (it.pagination?.total!! > 0 && mediaCount == 2) {
                bindYotPoReviews(
                    it,
                    productData?.media?.nodes,
                    supportFragmentManager,
                    getString("label_review")
                )
                binding.mediaSectionId.rVImages.beGone()
                rLayoutSection = binding.reviewsLayout
            } else if (productData?.media?.nodes?.isNotEmpty() == true && it.pagination?.total!! < 1) {
                rLayoutSection = binding.reviewsLayout
                binding.includedMediasId.cvSlider.setPadding(0, 0, 0, 0)
            }
        }

        mViewModel.getJudgeMeIdResponse.observe(this) {
            // Judge.me reviews are fetched in two steps: this lookup gives a product id, taken
            // from the first review, which keys the real reviews request.
            if (it.reviews?.isNotEmpty() == true) mViewModel.getJudgeMeReviews(
                it.reviews!![0].productId.toString()
            )
            else binding.reviewsLayout.layoutReviews.beGone()
        }

        mViewModel.getJudgeMeReviewsResponse.observe(this) {
            // Mirrors the YotPo rule: reviews with mediaCount 2 replace the image strip, and media
            // without reviews falls back to the media section with no slider padding.
            if (it.reviews?.isNotEmpty() == true && mediaCount == 2) {
                val images = it.reviews
                    ?.filter { it.pictures?.isNotEmpty() == true }
                    ?.flatMap { it.pictures?.toList() ?: ArrayList() }

                bindJudgeMeReviews(
                    it,
                    productData?.media?.nodes,
                    supportFragmentManager,
                    getString("label_review")
                )
                binding.mediaSectionId.rVImages.beGone()
                rLayoutSection = binding.reviewsLayout
            } else if (productData?.media?.nodes?.isNotEmpty() == true && it.reviews?.isNullOrEmpty() == true) {
                rLayoutSection = binding.mediaSectionId
                binding.includedMediasId.cvSlider.setPadding(0, 0, 0, 0)
            }
        }

        mViewModel.judgeMeReviewsCount.observe(this) {
            // Each reviews count update triggers a fetch of the Judge.me custom form questions.
            mViewModel.getJudgeMeCustomFormQuestion()
        }

        mViewModel.stampedIOAuthResponse.observe(this) {
            // A successful Stamped.io auth starts the reviews request with its API key, user token
            // and decodedProductId; a null auth falls back to the media section.
            if (it != null) {
                mViewModel.getStampedIOProductReviews(
                    it.getStampedIOApiKey(),
                    it.getStampedIOUserToken()!!,
                    decodedProductId!!
                )
            } else rLayoutSection = binding.mediaSectionId
        }

        mViewModel.stampedIOProductReviews.observe(this) {
            // Four cases: media with reviews binds reviews into the gallery; media alone binds a
            // gallery; reviews alone fill the reviews layout; neither leaves the media section.
            if (productData?.media?.nodes?.isNotEmpty() == true && it.total_reviews!! > 0) {
                rLayoutSection = binding.mediaSectionId
                bindStampedIOReviews(it, productData?.media?.nodes, supportFragmentManager)
            } else if (productData?.media?.nodes?.isNotEmpty() == true) {
                rLayoutSection = binding.mediaSectionId
                bindStampedIoGallery(it, productData?.media?.nodes!!, supportFragmentManager)
            } else if (it.total_reviews!! > 0) {
                bindStampedIoReviews(
                    it,
                    binding.reviewsLayout,
                    supportFragmentManager,
                    getString("label_review")
                )
                // The write and view-all buttons are wired only in the reviews-only case.
                binding.reviewsLayout.btnWriteReview.setOnClickListener {
                    launchAddReviewDialog()
                }
                binding.reviewsLayout.viewAllReviewsSection?.btnViewAll?.setOnClickListener {
                    // The reviews screen gets the product key, title and shop reference it needs
                    // to load and label the list.
                    startActivity(
                        Intent(
                            this, ReviewsActivity()::class.java
                        ).putExtra(
                            ConstantsManager.SHOPIFY_PRODUCT_KEY,
                            decodedProductId
                        ).putExtra(ConstantsManager.PRODUCT_TITLE, productData?.title)
                            .putExtra("shopRef", getShopRefUrlFromApiKey())
                    )
                }
            } else rLayoutSection = binding.mediaSectionId
        }

        mViewModel.hulkAppsReviewsResponse.observe(this) {
            // Same rule as Judge.me, fed by Hulk reviews.
            if (it.reviews?.isNotEmpty() == true && mediaCount == 2) {
                bindHulkReviews(
                    it,
                    productData?.media?.nodes,
                    supportFragmentManager,
                    getString("label_review")
                )
                binding.mediaSectionId.rVImages.beGone()
                rLayoutSection = binding.reviewsLayout
            } else if (productData?.media?.nodes?.isNotEmpty() == true && it.reviews?.isNullOrEmpty() == true) {
                rLayoutSection = binding.mediaSectionId
                binding.includedMediasId.cvSlider.setPadding(0, 0, 0, 0)
            }
        }

        mViewModel.productMetaFieldsResponse.observe(this) {
            // Bundle data needs a loaded product; the !! throws if metafields arrive first.
            invalidateOptionsMenu()
            getBundleData(it, productData!!)
        }

        mViewModel.productVariantMetaFieldsResponse.observe(this) {
            // Variant metafields also rely on productData already being set.
            getVariantBundleData(it, productData!!)
        }

        mViewModel.productOptionResponse.observe(this) {
            // A non-null response shows the option block, but the sheet is loaded and the click
            // wired only when variantArray has entries.
            if (it != null) {
                binding.includedProductOption.mainLayout.beVisible()
                if (it.variantArray?.isNotEmpty() == true) {
                    // The sheet gets the current media list and both product ids, so a choice made
                    // in it can act on this product.
                    binding.includedProductOption.productOptionSheet.loadData(
                        it.title,
                        productData?.tags,
                        it.variantArray,
                        mMediaList,
                        it.productType,
                        this.decodedProductId,
                        this.productKey,
                        this
                    )
                    binding.includedProductOption.tvOption.text = it.title
                    binding.includedProductOption.mainLayout.setOnClickListener { v ->
                        binding.includedProductOption.productOptionSheet.show(this@ProductDetailActivity)
                    }
                }
            } else binding.includedProductOption.mainLayout.beGone()
        }

        mViewModel.volumeDiscountInfo.observe(this) {
            // The table is rebuilt from productData on each update; without a product or volume
            // discount value nothing changes.
            if (productData != null && productData?.volumeDiscountValue != null) {
                binding.includedRecyclerView.mainLayout.beVisible()
                val matrix = AppUtils.parseVolumeDiscountMatrix(productData!!)
                matrix?.let { discountMatrix ->
                    val productType = productData?.options?.get(0)
                    // For dataType "rule_of_items" with variantName "Size" the label is "Any
                    // Size(s)"; any other type uses the first option's name, or "" when options
                    // are missing.
                    val variant =
                        (if (discountMatrix.dataType == "rule_of_items") "Any " + discountMatrix.variantName + "(s)" else productType?.name)
                            ?: ""
                    val flattenedMatrix = matrix.flattenVolumeDiscountMatrix()

                    val tableView =
                        flattenedMatrix?.transform(variant, false)
                    if (tableView != null) {
                        // The "step" style shows the minimum purchase line even when the progress
                        // bar setting is off.
                        if (discountMatrix.style == "step")
                            binding.includedRecyclerView.tvMinimumPurchase.beVisible()

                        // progressBarEnabled is compared to the text "true", so only that exact
                        // string turns on the progress details.
                        if (productData?.volumeDiscountValue?.progressBarEnabled == "true") {
                            binding.includedRecyclerView.tvMinimumPurchase.beVisible()
                            // The purchase amount shown is the property of the first active row,
                            // or null when no row is active.
                            val property = tableView.find {
                                it.isActive
                            }?.property
                            val totalTillLastItem = tableView.sumOf {
                                if (it.deviationValue != null) {
                                    (it.deviationValue ?: 0)
                                } else {
                                    it.property
                                }
                            }
                            val properClause =
                                productData?.volumeDiscountValue?.Swanns_MATRIX_DISCOUNTS_PROPER_CLAUSE
                            binding.includedRecyclerView.tvMinimumPurchase.text =
                                "Minimum purchase required for the $properClause : "
                            // tvCount shows itemNumber from the observed value, not from a table
                            // row.
                            binding.includedRecyclerView.tvCount.loadFontColor(
                                this,
                                subHeadingFont,
                                true,
                                it.itemNumber
                            )
                            binding.includedRecyclerView.tvPurchase.loadFontColor(
                                this,
                                subHeadingFont,
                                true,
                                property
                            )
                        } else {
                            // With the progress bar off, the minimum purchase, estimated price and
                            // total views are all hidden.
                            binding.includedRecyclerView.tvMinimumPurchase.beGone()
                            binding.tvEstimatedPrice.beGone()
                            binding.includedRecyclerView.tvTotalPurchase.beGone()
                            binding.includedRecyclerView.tvTotal.beGone()
                        }
                        binding.includedRecyclerView.recyclerView.loadVolumeDiscountData(tableView)
                    }
                } ?: run {
                }
            }
        }

        mViewModel.hulkAppsReviewsCustomFieldResponse.observe(this) {
            // Each Hulk custom field response rebinds the media slider from the current product's
            // media.
            sliderBind(
                productData?.media?.nodes,
                binding.includedMediasId.recyclerView,
                this,
                supportFragmentManager
            )
        }

        mViewModel.judgeMeCustomFormQuestionResponse.observe(this) {
        }

        wViewModel.errorResponse.observe(this) {
            mLoader.hide()
        }

        mViewModel.boughtTogetherProduct.observe(this) {
            try {
                // Nothing is bound until a product has loaded and the list has items; any later
                // exception is swallowed and the section stays as it was.
                if (productData == null || it.isNullOrEmpty()) return@observe
                binding.tvBoughtTogether?.loadFontColor(this, subHeadingFont)
                binding.includedBoughtTogMultiSelect?.mainLayout?.beVisible()
                if (productData?.title != null) {
                    binding.includedBoughtTogMultiSelect?.tvTitle?.text =
                        String.format("Add %s + these to initial purchase", productData?.title)
                }

                // The copied list gets the current product prepended, so checkList.size is always
                // one more than the number of bought-together items.
                val checkList: ArrayList<UpSellCrossSellProducts> = it.toArrayList()

                if (checkList != null && checkList.size != 0) {

                    binding.includedBoughtTogMultiSelect?.productListingConstraint?.beVisible()

                    // The current product sits at index 0, built from productData; an empty image
                    // list throws here and the catch skips the section.
                    checkList.add(
                        0, UpSellCrossSellProducts(
                            "",
                            "",
                            productData?.title,
                            productData?.getPrice()?.getFormattedPrice(),
                            "",
                            productData?.getCompareAtPrice()?.getFormattedPrice(),
                            "",
                            productData?.images?.nodes?.get(0)?.url,
                            productData?.id,
                            productData?.metafields?.nodes,
                            productData?.getPrice()?.currencyCode?.name,
                            "",
                            productData?.options,
                            productData?.variants,
                            productData?.publishedAt,
                            productData?.getPrice()?.amount,
                            productData?.getPrice()
                        )
                    )

                    // Index 1, the first bought-together item, starts selected.
                    checkList[1].isSelected = true

                    // Prices are rewritten in place with each item's currency code before the list
                    // is bound.
                    checkList.forEach {
                        it.price = AppUtils.formatCurrencyCode(it.price, it.currencyCode)
                        it.comparePrice =
                            AppUtils.formatCurrencyCode(it.comparePrice, it.currencyCode)
                    }

                    // qty counts the current product too: one suggested item gives "Add 2 items to
                    // Cart", three give "Add all 4 items to Cart".
                    val qty = checkList.size

                    binding.includedBoughtTogMultiSelect?.rvLinkingBoughtTogether?.loadData(
                        checkList,
                        productData?.title!!,
                        false,
                        this
                    )

                    binding.includedBoughtTogMultiSelect?.tvTotalPrice?.text = String.format(
                        "$%.02f",
                        checkList.filter { it.isSelected }.sumOf { it.actual_price })
                    binding.includedBoughtTogMultiSelect?.btnAddTo?.text = String.format(
                        "Add %s to Cart",
                        if (qty == 2) "$qty items" else if (qty > 1 && qty < 2) "1 item" else "all $qty items"
                    )

                    binding.includedBoughtTogMultiSelect?.btnAddTo?.setOnClickListener {
                        // The button is disabled and the loader shown until the callback, which
                        // blocks a second tap during the request.
                        binding.includedBoughtTogMultiSelect?.btnAddTo?.disable()
                        mLoader?.show()
                        mViewModel.addMultipleItemsToCart(
                            productData,
                            checkList.filter { it.isSelected }) {
                            binding.includedBoughtTogMultiSelect?.btnAddTo?.enable()
                            mLoader?.hide()
                            // The cart opens only when the callback reports success.
                            if (it) {
                                startActivity(
                                    Intent(
                                        this,
                                        CartActivity::class.java
                                    )
                                )
                            }
                        }
                        // One add-to-cart event per selected item is sent right after the request
                        // starts, without waiting for its result; retailPrice and handleId must be
                        // present and numeric or this throws.
                        repeat(checkList.filter { it.isSelected }.size) { i ->
                            analyticsAddToCart(
                                this,
                                checkList.filter { it.isSelected }[i].retailPrice!!.toDouble(),
                                checkList.filter { it.isSelected }[i].handleId.toString()
                                    .toLong()
                            )
                        }
                    }
                    // This replaces the dollar text set above with the selected total formatted in
                    // the first item's currency, the current product's.
                    binding.includedBoughtTogMultiSelect?.tvTotalPrice?.text =
                        AppUtils.formatCurrencyCode(
                            checkList.filter { it.isSelected }.sumOf { it.actual_price }
                                .toString(), checkList.first().currencyCode
                        )
                } else {
                    binding.includedBoughtTogMultiSelect?.productListingConstraint?.beGone()
                }
            } catch (e: java.lang.Exception) {

            }
        }

        mViewModel.relatedProduct.observe(this) {
            // Related, cross-sell and new-arrival lists share one pattern: hidden when null or
            // empty, otherwise titled, loaded and given a "See all" button that opens the whole
            // list in a bottom sheet.
            if (it.isNullOrEmpty()) binding.includedRelatedProducts.mainLayout.beGone()
            else {
                binding.includedRelatedProducts.mainLayout.beVisible()
                binding.includedRelatedProducts.tvTitle.loadFontColor(
                    this, subHeadingFont, true, "Related Products"
                )
                binding.includedRelatedProducts.btnSeeAll.setOnClickListener {
                    launchUpSellCrossSellBottomSheet(it.toArrayList())
                }
                binding.includedRelatedProducts.rVRelated.loadData(
                    it.toArrayList(), productData, collectionSetting, "Related Products"
                )
            }
        }

        mViewModel.crossSellProduct.observe(this) {
            if (it.isNullOrEmpty()) binding.includedCrossSell.mainLayout.beGone()
            else {
                binding.includedCrossSell.mainLayout.beVisible()
                binding.includedCrossSell.tvTitle.loadFontColor(
                    this, subHeadingFont, true, "Cross sell"
                )
                binding.includedCrossSell.btnSeeAll.setOnClickListener {
                    launchUpSellCrossSellBottomSheet(it.toArrayList())
                }
                binding.includedCrossSell.rvCrossSell.loadData(
                    it.toArrayList(), productData, collectionSetting, "Related Products"
                )
            }
        }

        mViewModel.newArrivalsProduct.observe(this) {
            if (it.isNullOrEmpty()) binding.includedNewArrivals.mainLayout.beGone()
            else {
                binding.includedNewArrivals.mainLayout.beVisible()
                binding.includedNewArrivals.tvTitle.loadFontColor(
                    this, subHeadingFont, true, "New Arrivals"
                )
                binding.includedNewArrivals.btnSeeAll.setOnClickListener {
                    launchUpSellCrossSellBottomSheet(it.toArrayList())
                }
                binding.includedNewArrivals.rvNewArrivals.loadData(
                    it.toArrayList(), productData, collectionSetting, "Related Products"
                )
            }
        }

        mViewModel.poSectionData.observe(this) {
            // Each non-null section is appended, so poSections grows with every update during this
            // instance.
            if (it != null) poSections.add(it)
        }

        mViewModel.notifyMeResponse.observe(this) { notifyMeResponse ->
            if (notifyMeResponse != null) {
                // Only a "success" status shows a message: the popup's register text when it
                // exists, otherwise a fixed fallback.
                if (notifyMeResponse.getStatusMessage() == "success") {
                    notifyMeDialogDesign?.getPopupJson()?.getRegisterMsg()?.let { message ->
                        showSnackbar(
                            binding.constraintLayout,
                            message,
                            Snackbar.LENGTH_LONG
                        )
                    } ?: run {
                        showSnackbar(
                            binding.constraintLayout,
                            "We'll notify you.",
                            Snackbar.LENGTH_LONG
                        )
                    }
                }
            }
            // The loader is hidden for every response, null or failed ones included.
            mLoader.hide()
        }

    }
}
