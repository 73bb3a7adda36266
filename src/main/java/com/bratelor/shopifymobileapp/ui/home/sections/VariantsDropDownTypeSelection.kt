/*
 * Click handler for a dropdown variant row that opens the value dialog with the current choice
 * preselected.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

class VariantsDropDownTypeSelection(
    private var optionsList: ArrayList<ShopifyOptions>,
    private var section: FeaturedProductSection
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // An option whose values are null or empty opens no dialog.
        optionsList[position].values?.let { values ->
            if (values.isNotEmpty()) {
                // For values [S, M, L], a selection of "M" gives 1 and an empty selection gives 0.
                // A value not in the list gives -1, which indexOf returns unchanged.
                val index: Int =
                    if (optionsList[position].selectedValue != "") {
                        values.indexOf(optionsList[position].selectedValue)
                    } else {
                        0
                    }
                section.variantOptionsDialog(
                    values,
                    optionsList[position],
                    position,
                    index
                )
            }
        }
    }
}
