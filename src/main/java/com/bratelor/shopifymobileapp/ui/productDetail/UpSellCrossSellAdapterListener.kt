/*
 * Click handler for an up-sell or cross-sell item. It closes the bottom sheet first, then passes
 * the item's encoded product id and variant id to crossSellProductAddToCart, together with the
 * stored loader, media type and current product node. A null id stays null through the safe calls.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import okhttp3.MediaType

class UpSellCrossSellAdapterListener(
    private val mBottomSheetDialog: BottomSheetDialog,
    private val model: ProductDetailsViewModel,
    private val context: ProductDetailActivity,
    private val mLoader: ProgressUtil,
    private val mediaType: MediaType,
    private val productData: ShopifyProductNode
) :
    (UpSellCrossSellProducts) -> Unit {
    override fun invoke(product: UpSellCrossSellProducts) {
        mBottomSheetDialog.dismiss()
        val productID = product.id?.encodeProductID()
        val variantID = product.variant?.id?.encodeVariantID()
        // The two ids fill the shopifyDomain and cartId parameters, and the add runs only when
        // both are non-null.
        model.crossSellProductAddToCart(
            context, mLoader, mediaType, productData, productID,
            variantID
        )
    }
}
