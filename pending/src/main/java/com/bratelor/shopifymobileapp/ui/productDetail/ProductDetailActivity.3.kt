package com.bratelor.shopifymobileapp.ui.productDetail

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionConditions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import p.y

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    private lateinit var binding: ActivityProductDetailBinding
    private var isProductOptionsEnabled : Boolean = false
    private var isSubscription : Boolean = false
    private lateinit var productOptionList: ArrayList<ProductOption>
    private lateinit var propertiesMap: HashMap<String,Any>
    private var productSubscribeIntervalUnit : String? = null
    private var subscriptionSelected : Boolean = false
    private var variantType: String? = null
    private var variantsAdapter: ProductVariantsAdapter? = null
    private var variantsDDAdapter: QuickViewOptionsAdapter? = null
    private var productData: ShopifyProductNode? = null
    private var propertiesPrice : Double = 0.0
    private var isUpSellCrossSellFromMainProduct : Boolean = false
    private lateinit var limeSpotDataList: ArrayList<LimeSpotData>

    private fun doSimpleAddToCart() {
        // The selected values are joined with " / " so they can be compared with variant titles.
        // For example, "Red" and "M" become "Red / M".
        val selectedVariant = when (variantType) {
            "radio" -> variantsDDAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
            "dropdown" -> variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
            else -> null
        }

        val cartModel = CartModel()
        if (isProductOptionsEnabled) {
            // Keys are sorted so the same options always produce the same JSON string, whatever
            // order they were entered in.
            cartModel.properties = Gson().toJson(propertiesMap.toSortedMap())
            // This turns the price into text. For example, 2.5 becomes "2.5".
            cartModel.propertiesPrice = "" + propertiesPrice
        }
        cartModel.productTitle = productData!!.title

        if (productData?.images?.edges != null && !productData?.images?.edges!!.isNullOrEmpty())
            cartModel.productImage = productData?.images?.edges!![0].node?.originalSrc
        var isAvailable = false
        when {
            // With no recognised selector type, the first variant is used. This throws if variants
            // are null or the first variant has no id or availability.
            selectedVariant == null -> {
                cartModel.productPrice = productData?.variants?.edges!![0].node?.price
                cartModel.proVariantTitle = productData?.variants?.edges!![0].node?.title
                cartModel.productWeight = Utils.getProductWeight(
                    productData?.variants?.edges!![0].node?.weightUnit,
                    productData?.variants?.edges!![0].node?.weight
                )
                cartModel.proVariantId = productData?.variants?.edges!![0].node?.id!!
                isAvailable = productData?.variants?.edges!![0].node?.isAvailableForSale!!
            }
            else -> {
                // This needs an exact title match. If nothing matches, the code below falls back
                // to the first variant.
                val variant = productData?.variants?.edges?.filter { it.node?.title == selectedVariant }
                if (variant == null || variant.isNullOrEmpty()) {
                    cartModel.productPrice = productData?.variants?.edges!![0].node?.price
                    cartModel.proVariantTitle = productData?.variants?.edges!![0].node?.title!!
                    cartModel.productWeight = Utils.getProductWeight(
                        productData?.variants?.edges!![0].node?.weightUnit,
                        productData?.variants?.edges!![0].node?.weight
                    )
                    cartModel.proVariantId = productData?.variants?.edges!![0].node?.id!!
                    isAvailable = productData?.variants?.edges!![0].node?.isAvailableForSale!!
                } else {
                    cartModel.productPrice = variant[0].node?.price
                    cartModel.proVariantTitle = variant[0].node?.title!!
                    cartModel.productWeight = Utils.getProductWeight(
                        variant[0].node?.weightUnit,
                        variant[0].node?.weight
                    )
                    cartModel.proVariantId = variant[0].node?.id!!
                    isAvailable = variant[0].node?.isAvailableForSale!!
                }
            }
        }

        cartModel.productId = productData?.id
        // This throws NumberFormatException if the quantity text is not a whole number.
        cartModel.productQuantity = (binding.tvQuantity.text.toString()).toInt()
        cartModel.handle = productData?.handle
        cartModel.vendor = productData?.vendor
        // The item is only marked as a subscription when the product supports it and the user
        // chose it. The interval unit must then be non-null.
        if (isSubscription && subscriptionSelected){
            cartModel.productIsSubscribed = true
            cartModel.productSubscribeIntervalUnit = productSubscribeIntervalUnit!!
        }

        isUpSellCrossSellFromMainProduct = true
        checkProductAvailableOrNot(isAvailable,cartModel)
    }

    private fun hideFun(option: ProductOptionResponseModel) {
        // Each condition's JSON is parsed separately. A null conditions string throws.
        option.condition?.forEach {
            val optionCondition = Gson().fromJson(
                    it.conditions!!,
                    ProductOptionConditions::class.java
            )
            optionCondition.actions?.entries?.forEach { action ->
                val list = productOptionList.filter {
                    action.value.option == it.id
                }
                list.forEach {
                    // The first action's type decides: type 1 hides the option (0), anything else shows it (1)
                    it.visible =
                            if (optionCondition.actions!!.entries.first().value.actionType == 1) 0 else 1
                }
            }
        }
    }

    companion object {

        private fun onNewArrivalRecommendations(activity: ProductDetailActivity, result: y<*>) {
            if (result.b != null) {
                // This cast is unchecked. A non-list payload fails here.
                if ((result.b as List<LimeSpotRecommendationResponse>).isNotEmpty()) {
                    activity.run {
                        val crossSellProducts =
                            ArrayList(result.b as List<LimeSpotRecommendationResponse>)
                        val crossSellProductIdentifier =
                            crossSellProducts.map { it.identifier }
                        // The current product is matched by the last segment of its decoded global id
                        if (crossSellProductIdentifier.contains(
                                productData?.id?.decode()?.split("/")?.last())
                        ) {
                            // Identifiers were mapped in the same order as the products, so this
                            // index points at the same product. Only the first match is removed.
                            crossSellProducts.removeAt(
                                crossSellProductIdentifier.indexOf(
                                    productData?.id?.decode()?.split("/")?.last()
                                )
                            )
                        }
                        // This adds a section to the existing list instead of replacing it, so
                        // earlier recommendation sections stay visible.
                        limeSpotDataList.add(
                            LimeSpotData(
                                "New arrival product",
                                crossSellProducts
                            )
                        )
                        setUpLimeSpotProductRecommendations(limeSpotDataList = limeSpotDataList)
                    }
                }
            }
        }
    }
}
