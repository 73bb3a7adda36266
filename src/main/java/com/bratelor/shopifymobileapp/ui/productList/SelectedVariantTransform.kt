/*
 * Singleton function object that maps a ShopifyOptions to its selectedValue text.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

object SelectedVariantTransform : (ShopifyOptions) -> CharSequence {
    override fun invoke(it: ShopifyOptions) = it.selectedValue
}
