/*
 * Function object mapping an OptionsWithValues to its selectedValue, shaped to fit joinToString's
 * transform parameter.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

object QuickAddSelectedValueTransform : (OptionsWithValues) -> CharSequence {
    override fun invoke(it: OptionsWithValues): CharSequence {
        return it.selectedValue
    }
}
