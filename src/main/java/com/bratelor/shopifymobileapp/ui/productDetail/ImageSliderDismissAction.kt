/*
 * Closes the full-screen image viewer by detaching the activity's viewerView from the
 * swipe-to-dismiss container and then calling beGone on that container.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.extensions.beGone

internal class ImageSliderDismissAction(private val activity: ProductDetailActivity) : () -> Unit {
    override fun invoke() {
        // indexOfChild returns -1 when the viewer is not attached, so the removal is skipped.
        if (activity.binding.imageSwipeToDismissContainer.indexOfChild(activity.viewerView) != -1) {
            activity.binding.imageSwipeToDismissContainer.removeView(activity.viewerView)
        }
        activity.binding.imageSwipeToDismissContainer.beGone()
    }
}
