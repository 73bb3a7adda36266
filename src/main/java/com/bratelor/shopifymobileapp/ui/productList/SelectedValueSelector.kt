/*
 * Maps a ShopifyOptions to its selectedValue, matching the shape a joinToString transform expects.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

object SelectedValueSelector : kotlin.jvm.functions.Function1<ShopifyOptions, CharSequence>{
    override fun invoke(it: ShopifyOptions): CharSequence {
        return it.selectedValue
    }

}
