/*
 * Wraps a bottom sheet dialog as a no-argument function so that calling it dismisses that sheet.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Lambda

// Closes the up-sell/cross-sell bottom sheet when invoked
class LaunchUpSellDismissAction(val mBottomSheetDialog: BottomSheetDialog) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        mBottomSheetDialog.dismiss()
    }
}
