package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSizeLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    lateinit var binding: ActivityProductDetailBinding
    var sliderImageList: ArrayList<ShopifyMediaEdge>? = null
    var variantsAdapter: ProductVariantsAdapter? = null
    var productData: ShopifyProductNode? = null
    private var isChangeImageOnVariantChange = false
    private var productPriceForSubscriptionDD: String? = null
    private var sizeLink: String? = null
    private var variantType: String? = null
    private var appSizeLink: AppSizeLink? = null


    @SuppressLint("SetTextI18n")
    fun getSelectedVariantDropdown() {
        variantType = "dropdown"
        // The row selections are joined with " / " and compared with each variant title, so the
        // adapter rows must follow the order of the options in those titles.
        val selectedDropdownOption = variantsAdapter?.list?.joinToString(" / ") {
            selectedVariantTitle(it)
        }
        if (selectedDropdownOption != null) {
            // Requires productData and its variants to be loaded; a null on either throws here.
            for (variantEdge in productData?.variants?.edges!!) {
                if (selectedDropdownOption == variantEdge.node?.title) {
                    if (variantEdge.node?.isAvailableForSale == true) {
                        BaseApplication.language?.addToCartButton?.let {
                            binding.btnAddToCart.text = it
                        } ?: run {
                            setButtonText("ADD TO CART")
                        }
                        binding.btnAddToCart.isEnabled = true
                        setNotifyBtn(false)
                    } else {
                        setNotifyBtn(true)
                    }
                    // The size-link icon is hidden first and shown again only when both the
                    // product id and the variant id appear in appSizeLink.
                    binding.ivSizeLink.beGone()
                    // The numeric id is the last segment of the decoded Shopify id
                    appSizeLink?.sizeLink?.forEach { sizeLinkData ->
                        if (sizeLinkData.product?.id.equals(
                                productData?.id?.decode()?.split("/")?.last()
                            )
                        ) {
                            sizeLinkData.product?.variants?.forEach { productVariant ->
                                if (productVariant.id.equals(
                                        variantEdge.node?.id?.decode()?.split("/")?.last()!!
                                    )
                                ) {
                                    binding.ivSizeLink.beVisible()
                                    // Dimensions go into the path in length, width, height order.
                                    sizeLink =
                                        "https://size.link/${productVariant.productLength}/${productVariant.productWidth}/${productVariant.productHeight}/in/box.gltf"
                                }
                            }
                        }
                    }
                    // Only the first variant matching the selection is handled
                    break
                } else {
                    // Each non-matching variant before the match turns the notify button on. A
                    // later available match turns it off, so it stays on only when no variant is
                    // available or matches.
                    setNotifyBtn(true)
                }
            }

            productData?.variants?.edges?.filter {
                it.node?.title == selectedDropdownOption
            }?.let {
                if (it.isNotEmpty()) {
                    if (isChangeImageOnVariantChange)
                        it[0].node?.image?.originalSrc?.let { imageSrc ->
                            val matchedImages =
                                sliderImageList!!.filter { image ->
                                    imageSrc == image.node?.image?.originalSrc
                                }
                            if (matchedImages.isNotEmpty())
                                binding.productSliderPager.setCurrentItem(
                                    sliderImageList!!.indexOf(matchedImages[0]) + 1
                                )
                        }
                    it[0].node?.price?.let { selectedPrice ->
                        binding.tvCurrentPrice.setText(BaseApplication.getFormattedPrice(selectedPrice))
                        productPriceForSubscriptionDD = selectedPrice
                    }

                    it[0].node?.compareAtPrice?.let { compareAtPrice ->
                        it[0].node?.price?.let { currentPrice ->
                            if (currentPrice.toDouble() < compareAtPrice.toDouble()) {
                                binding.tvOldPrice.setText(
                                    BaseApplication.getFormattedPrice(
                                        compareAtPrice
                                    )
                                )
                            } else {
                                binding.tvOldPrice.beGone()
                            }
                        } ?: run {
                            binding.tvOldPrice.beGone()
                        }
                    } ?: run {
                        binding.tvOldPrice.beGone()
                    }


                    if (Utils.checkConnection(this)) {
                        // The subscription lookup runs only when online and uses the numeric
                        // variant id.
                        getProductVariantSubscription(
                            true, it[0].node?.id?.decode()?.split("/")?.last()!!
                        )
                    }
                    // Returning here skips the default title and price below.
                    return
                }
            }

        }
        // Reached when there is no adapter list or no variant title matches the selection.
        setDefaultTitlePrice()
    }
}
