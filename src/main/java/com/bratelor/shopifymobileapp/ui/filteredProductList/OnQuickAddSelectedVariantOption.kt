/*
 * Maps an option to its selected value, so it can serve as a transform such as in joinToString.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues

object OnQuickAddSelectedVariantOption: (OptionWithValues) -> CharSequence {
    override fun invoke(option: OptionWithValues): CharSequence {
        return option.selectedValue
    }
}
