/*
 * Reacts to the gift dialog by toggling a gift's checked flag and, on confirmation, checking each
 * offer's selection count before the activity adds the chosen gifts. Both methods read and change
 * the activity's freeGiftMotivators list in place, so the dialog and the add step see the same
 * checked flags. Offers whose freeProductsAddToCart is "all", or that are auto-added, skip every
 * count limit.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog

/**
 * Handling gift dialog clicks.
 */
class GiftDialogClickCallback(private val activity: ShoppingCartActivity) :
    GiftCartDialog.ClickCallBack {
    /**
     * mainPosition indexes the offer and subPosition indexes its gift; both must be in range and
     * freeGifts must be non-null, or the lookup throws.
     */
    override fun clickProduct(mainPosition: Int, subPosition: Int) {
        val freeGiftMotivator = activity.freeGiftMotivators[mainPosition]
        val gifts = freeGiftMotivator.freeGifts!![subPosition]
        gifts.isChecked =
            !freeGiftMotivator.freeGifts!![subPosition].isChecked

        // Example: with maximumChoice 2 and two gifts checked, checking a third gives count 3, so
        // that gift is unchecked again and a toast explains the limit.
        if (freeGiftMotivator.freeProductsAddToCart != "all" && !freeGiftMotivator.autoAdd) {
            var count = 0
            freeGiftMotivator.freeGifts?.forEach {
                if (it.isChecked)
                    count++
            }
            if (count > freeGiftMotivator.maximumChoice) {
                freeGiftMotivator.freeGifts?.get(subPosition)?.isChecked = false
                "You can not select more than ${freeGiftMotivator.maximumChoice} items".showToast(
                    activity
                )
            }
        }
        // The dialog is refreshed for this offer even when the toggle was reverted, so the row
        // shows the final state.
        activity.giftDialog?.notify(mainPosition)
        "mainPosition".logger("mainPosition:   $mainPosition   $subPosition")
    }

    override fun clickAddToCart() {
        activity.loader.show()
        var isAllGood = true
        // Stops at the first offer whose selection count is out of range
        for (freeGiftMotivator in activity.freeGiftMotivators) {
            if (freeGiftMotivator.freeProductsAddToCart != "all" && !freeGiftMotivator.autoAdd) {
                val count = freeGiftMotivator.freeGifts?.filter {
                    it.isChecked }?.size?:0
                // An offer with no checked gifts is not checked against its limits, so leaving it
                // untouched never blocks the others.
                if (count > 0) {
                    val title = if (freeGiftMotivator.offerType == "base_on_cart_total")
                        "for cart"
                    else "for ${freeGiftMotivator.productTitle}${if (freeGiftMotivator.variantTitle?.isNotEmpty() == true)
                        " ${freeGiftMotivator.variantTitle}" else ""
                    }"
                    if (count < freeGiftMotivator.minimumChoice) {
                        Snackbar.make(
                            activity.binding.mainLayout,
                            "Minimum product(s) choice must be ${freeGiftMotivator.minimumChoice} $title.",
                            Snackbar.LENGTH_LONG
                        ).show()
                        isAllGood = false
                        break
                    }
                    if (count > freeGiftMotivator.maximumChoice) {
                        Snackbar.make(
                            activity.binding.mainLayout,
                            "Maximum product(s) choice must be ${freeGiftMotivator.maximumChoice} $title.",
                            Snackbar.LENGTH_LONG
                        ).show()
                        isAllGood = false
                        break
                    }
                }
            }
        }
        if (isAllGood)
            activity.addToCartFreeGift()
        // The loader is hidden whether or not the checks passed.
        activity.loader.hide()
    }
}
