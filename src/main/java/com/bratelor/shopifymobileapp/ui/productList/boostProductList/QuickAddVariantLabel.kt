/*
 * Function object that yields an option's selectedValue as a CharSequence, matching the
 * (OptionsWithValues) -> CharSequence function type.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

object QuickAddVariantLabel : (OptionsWithValues) -> CharSequence {
    override fun invoke(option: OptionsWithValues): CharSequence {
        return option.selectedValue
    }
}
