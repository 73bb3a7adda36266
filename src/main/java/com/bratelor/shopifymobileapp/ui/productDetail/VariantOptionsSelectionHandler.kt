/*
 * Applies a choice made in a variant option bottom sheet. It stores the picked value on the option
 * and refreshes the matching row and the sheet's own list. It then closes the sheet and has the
 * activity work out the selected variant again.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import kotlin.jvm.internal.Ref

class VariantOptionsSelectionHandler(
    private val option: ShopifyOptions,
    private val values: ArrayList<String>,
    private val activity: ProductDetailActivity,
    private val index: Int,
    private val variantAdapter: Ref.ObjectRef<BottomSheetAdapter>,
    private val bottomSheetDialog: BottomSheetDialog
) : (Int?) -> Unit {

    override fun invoke(position: Int?) {
        // A null position leaves everything as it was and keeps the sheet open.
        position?.let {
            option.selectedValue = values[it]
            activity.variantOptionsList[index] = option
            activity.variantsAdapter?.notifyItemChanged(index)
            variantAdapter.element?.updateTextData(it)
            bottomSheetDialog.dismiss()
            // This runs after the option list has been updated, so the activity sees the new
            // value.
            activity.getSelectedVariantDropdown()
        }
    }
}
