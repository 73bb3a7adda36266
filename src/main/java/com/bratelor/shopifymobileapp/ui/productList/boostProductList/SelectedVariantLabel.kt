package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

/**
 * Maps an option to its selected value when the selected variant title is joined
 * in BoostProductListActivity.getSelectedVariant.
 */
object SelectedVariantLabel : (OptionsWithValues) -> CharSequence {
    /**
     * Returns the option's selected value unchanged, so the joined title lists values, not option
     * names.
     */
    override fun invoke(option: OptionsWithValues): CharSequence {
        return option.selectedValue
    }
}
