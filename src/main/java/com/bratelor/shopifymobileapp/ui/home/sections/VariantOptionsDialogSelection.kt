/*
 * Click handler for the bottom-sheet list of one variant option. It stores the chosen value and
 * refreshes that option's row, then closes the sheet.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter

class VariantOptionsDialogSelection(
    private var option: ShopifyOptions,
    private var values: ArrayList<String>,
    private var section: FeaturedProductSection,
    private var index: Int,
    var variantAdapter: BottomSheetAdapter?,
    private val dialog: BottomSheetDialog
) : (Int?) -> Unit {

    override fun invoke(position: Int?) {
        // A null position is ignored, so the dialog stays open and nothing changes.
        if (position != null) {
            option.selectedValue = values[position]
            section.variantOptionsList[index] = option
            section.variantsAdapter?.notifyItemChanged(index)
            variantAdapter?.updateTextData(position)
            dialog.dismiss()
            // This runs last, so the selected variant is worked out from a list that already holds
            // the new value.
            section.getSelectedVariantDropdown()
        }
    }
}
