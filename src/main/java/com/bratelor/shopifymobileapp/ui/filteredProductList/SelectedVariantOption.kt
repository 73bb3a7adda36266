/*
 * Maps an option to its selected value, the same as OnQuickAddSelectedVariantOption does.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues

object SelectedVariantOption : (OptionWithValues) -> CharSequence {
    override fun invoke(option: OptionWithValues): CharSequence {
        return option.selectedValue
    }
}
