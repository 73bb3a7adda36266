/*
 * Maps a product option to its label, which is simply the option's selectedValue.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

internal val SimpleAddToCartOptionLabel2 : (ShopifyOptions) -> CharSequence
    get() = { option -> option.selectedValue }
