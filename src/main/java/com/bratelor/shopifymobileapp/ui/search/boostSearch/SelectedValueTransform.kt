/*
 * Maps an OptionsWithValues to its selectedValue, so it can serve as a joinToString transform or
 * any (OptionsWithValues) -> CharSequence.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues

object SelectedValueTransform : (OptionsWithValues) -> CharSequence {
    override fun invoke(it: OptionsWithValues): CharSequence {
        return it.selectedValue
    }
}
