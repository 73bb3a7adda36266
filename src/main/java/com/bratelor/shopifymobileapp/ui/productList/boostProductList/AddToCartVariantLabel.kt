/*
 * Function object that returns an option's selectedValue, for use wherever an (OptionsWithValues)
 * -> CharSequence function is expected.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

object AddToCartVariantLabel : (OptionsWithValues) -> CharSequence {
    override fun invoke(option: OptionsWithValues): CharSequence {
        return option.selectedValue
    }
}
