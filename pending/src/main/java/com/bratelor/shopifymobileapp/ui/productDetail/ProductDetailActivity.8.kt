package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSizeLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    internal lateinit var binding: ActivityProductDetailBinding
    internal var productData: ShopifyProductNode? = null
    private var appSizeLink: AppSizeLink? = null
    private var sizeLink: String = ""
    private var productPriceForSubscriptionDD: String? = null
    private var isChangeImageOnVariantChange: Boolean = false
    private var variantType: String? = null
    internal var sliderImageList: ArrayList<ShopifyMediaEdge>? = null
    private var variantsDDAdapter: QuickViewOptionsAdapter? = null
    private var wishListDatabaseList: ArrayList<WishListModel> = arrayListOf()  // WishList database list
    private val wishListDatabaseDelegate = lazy<WishListContract> { WishListContract(this) }// WishList database Initialization
    private val wViewModelDelegate = lazy { ViewModelProvider(this).get(WishListViewModel::class.java) } // WishListViewModel initialization using Lazy delegates
    private lateinit var wishListService: RestInterface // Property for WishList API service

    @SuppressLint("SetTextI18n")
    private fun getSelectedVariantRadio() {
        variantType = "radio"
        // Builds the selection in the same shape as a variant title by joining option values with
        // " / ", so "Red" and "M" become "Red / M".
        val selectedVariant = variantsDDAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
        if (selectedVariant != null) {
            // Update the buttons and size link for the first variant whose title matches the selection
            for (edge in productData?.variants?.edges!!) {
                // Each variant whose title differs from the selection turns the notify button on.
                // The first match then sets it from its own availability and the loop breaks, so
                // later variants cannot override it. With no match the notify button stays on.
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

                    // Hidden first; it is shown again only if the size-link data lists this
                    // product and this variant.
                    binding.ivSizeLink.beGone()
                    appSizeLink?.sizeLink?.forEach { link ->
                        if (link.product?.id.equals(productData?.id?.decode()?.split("/")?.last())) {
                            link.product?.variants?.forEach { variant ->
                                if (variant.id.equals(edge.node?.id?.decode()?.split("/")?.last()!!)) {
                                    binding.ivSizeLink.beVisible()
                                    // The path carries length, width and height in that order, so
                                    // 10, 5 and 2 give ".../10/5/2/in/box.gltf".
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
                    // Stops at the first variant whose title matches the selection.
                    break
                }
            }
            val sel = productData?.variants?.edges?.filter {
                it.node?.title == selectedVariant
            }
            if (!sel.isNullOrEmpty()) {
                // The slider moves only when this flag is set and the variant's image is also in
                // sliderImageList.
                if (isChangeImageOnVariantChange) {
                    val image = sel[0].node?.image?.originalSrc
                    if (image != null) {
                        val list = sliderImageList!!.filter {
                            image == it.node?.image?.originalSrc
                        }
                        if (list.isNotEmpty())
                            // The pager position is one past the image's index in sliderImageList.
                            binding.productSliderPager.currentItem = sliderImageList!!.indexOf(list[0]) + 1
                    }
                }
                sel[0].node?.price?.let {
                    binding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it)
                    // Keeps the raw price for the subscription dropdown.
                    productPriceForSubscriptionDD = it
                }
                if (sel[0].node?.compareAtPrice != null) {
                    if (sel[0].node?.price != null) {
                        // The old price is shown only when the price is strictly lower, so 20.00
                        // against 25.00 shows it and equal prices hide it. Both strings must parse
                        // as numbers.
                        if (sel[0].node?.price?.toDouble()!! < sel[0].node?.compareAtPrice?.toDouble()!!) {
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

                // The subscription lookup runs only when a connection is available.
                if (Utils.checkConnection(this)) {
                    val varId = sel[0].node?.id?.decode()?.split("/")?.last()
                    getProductVariantSubscription(true, varId!!)
                }
                // Returning here skips the default title and price. Those are used only when there
                // is no selection or no variant title matches it.
                return
            }
        }
        setDefaultTitlePrice()
    }

    /* ******* method to get the volume discounts for product ******* */
    private fun getVolumeDiscounts() {
        if (Utils.checkConnection(this)) {
            // Does nothing while offline.
            mViewModel.getVolumeDiscountInfo(
                RestClient(this, resources.getString(R.string.VD_URL)).apiService,
                BaseApplication.DEV_URL!!,
                productData?.id?.decode()?.split("/")?.last()!!
            )
        }
    }

    private val wViewModel by wViewModelDelegate
    private fun getWishListDatabase(): WishListContract = wishListDatabaseDelegate.value

    private fun getWishListDatabase_2() {
        val singleStoreData = getWishListDatabase().allWishListData
        // Each emission from the observed data is appended to wishListDatabaseList.
        singleStoreData.observe(this) { products ->
            wishListDatabaseList.addAll(products)
        }
    }

    /* ******* method to get the Shopify wishList data from wv_viewModel ******* */
    private fun getWishListProducts() {
        // The fetch needs a connection, a logged-in user and the wish list feature. It is also
        // skipped when no shop ID is set.
        if (Utils.checkConnection(this)
            && getPreference().isLoggedIn()
            && AppFeatures.isWishListEnabled()) {
            BaseApplication.appDomain?.shopId?.let { shopId ->
                wViewModel.getWishListProducts(
                    wishListService,
                    shopId,
                    Utils.convertBase64toID(getPreference().getUserId())!!
                )
            }
        }
    }

    private fun hideRecommendationBlock() {
        binding.tvAlsoLike.beGone()
        binding.rvRecommendedProducts.beGone()
        binding.viewLine6.beGone()
    }


}
