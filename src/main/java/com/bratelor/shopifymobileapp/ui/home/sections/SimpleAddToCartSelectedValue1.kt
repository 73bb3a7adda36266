/*
 * Function object for add-to-cart that turns one ShopifyOptions entry into its selectedValue as a
 * CharSequence.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

object SimpleAddToCartSelectedValue1 : (ShopifyOptions) -> CharSequence {
    override fun invoke(it: ShopifyOptions): CharSequence {
        return it.selectedValue
    }
}
