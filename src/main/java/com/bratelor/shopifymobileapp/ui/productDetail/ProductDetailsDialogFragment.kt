/*
 * Shows product details in a bottom sheet that opens at the full height of the window.
 * onCreateDialog registers a show listener, and once the sheet is shown, setupFullHeight finds its
 * container, sets the container's height to the window height from the activity's display metrics,
 * and expands it. onCreateView supplies the content from the activity_product_detail layout.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.R

class ProductDetailsDialogFragment : BottomSheetDialogFragment() {
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            // The fragment must be attached to an Activity context, because with none the non-null
            // assertion below throws.
            val activity = context as Activity?
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = windowHeight
        // If the sheet has no layout params yet, its height stays unchanged.
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        // Expanding skips the collapsed peek height, so the sheet appears at full height at once.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Sizing waits until the dialog is shown, when its design_bottom_sheet container can be
        // found.
        dialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.activity_product_detail, container, false
        )
    }

    companion object {
        // Returns a new instance on each call
        fun newInstance(): ProductDetailsDialogFragment {
            // Each call gives a separate object, so a shown or dismissed sheet is never reused.
            return ProductDetailsDialogFragment()
        }
    }
}
