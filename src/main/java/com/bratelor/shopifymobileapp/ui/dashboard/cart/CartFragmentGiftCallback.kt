/*
 * Handles clicks from the free-gift dialog on the cart screen. It toggles a gift's checked flag
 * and validates how many gifts are chosen before they are added to the cart. Both methods read and
 * change the fragment's shared freeGiftMotivators list in place, so the dialog and the later add
 * step see the same checked flags. Offers whose freeProductsAddToCart is "all", or that auto-add,
 * skip every count check. clickAddToCart only calls addToCartFreeGift when each manually chosen
 * offer is within its limits.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog

class CartFragmentGiftCallback(private val fragment: CartFragment) : GiftCartDialog.ClickCallBack {


    /**
     * itemPosition indexes the offer in freeGiftMotivators and mainPosition indexes the gift
     * inside it; that offer's freeGifts must be non-null here.
     */
    override fun clickProduct(itemPosition: Int, mainPosition: Int) {
        fragment.freeGiftMotivators[itemPosition].freeGifts!![mainPosition].isChecked =
            !fragment.freeGiftMotivators[itemPosition].freeGifts!![mainPosition].isChecked
        var count = 0
        val freeGiftMotivators = fragment.freeGiftMotivators[itemPosition]
        // Manually chosen offers are capped right away. Example: maximumChoice 2 with two gifts
        // checked, so ticking a third gives count 3, which is over 2, and that tick is undone.
        if (freeGiftMotivators.freeProductsAddToCart != "all" && !freeGiftMotivators.autoAdd) {
            if (freeGiftMotivators.freeGifts != null) {
                for (item in freeGiftMotivators.freeGifts) {
                    if (item.isChecked) count++
                }
            }

            // Only the upper limit is enforced while toggling; the minimum is checked later in
            // clickAddToCart.
            if (count > freeGiftMotivators.maximumChoice) {
                fragment.freeGiftMotivators[itemPosition].freeGifts?.get(mainPosition)?.isChecked =
                    false
                "You can not select more than ${freeGiftMotivators.maximumChoice} items".showToast(
                    fragment.requireContext()
                )
            }
        }
        // The dialog is refreshed on every path, so a reverted tick is redrawn as unchecked.
        fragment.giftDialog?.notify(itemPosition)
        logger("mainPosition", "mainPosition:   $itemPosition   $mainPosition")
    }


    override fun clickAddToCart() {
        fragment.loader.show()
        var status = true
        // Offers whose gifts are chosen by hand must respect their minimum and maximum choice
        for (item in fragment.freeGiftMotivators) {
            var count = 0
            if (item.freeProductsAddToCart == "all" || item.autoAdd) continue
            if (item.freeGifts != null) {
                for (free in item.freeGifts) {
                    if (free.isChecked) count++
                }
            }
            // An offer with no gift checked passes, so minimumChoice only applies once something
            // is chosen. Example: with minimumChoice 2, a count of 0 passes and a count of 1
            // fails.
            if (count > 0) {
                // Builds the snackbar suffix, for example "for cart" for cart-total offers, or the
                // product title plus a non-empty variant title.
                val test = if (item.offerType == "base_on_cart_total") {
                    "for cart"
                } else {
                    "for ${item.productTitle}${if (item.variantTitle != null && item.variantTitle!!.isNotEmpty()) " ${item.variantTitle}" else ""}"
                }
                if (count < item.minimumChoice) {
                    Snackbar.make(
                        fragment.binding.mainLayout,
                        "Minimum product(s) choice must be ${item.minimumChoice} $test.",
                        Snackbar.LENGTH_LONG
                    ).show()
                    status = false
                    // Stops at the first failing offer, so only one message is shown.
                    break
                } else if (count > item.maximumChoice) {
                    Snackbar.make(
                        fragment.binding.mainLayout,
                        "Maximum product(s) choice must be ${item.maximumChoice} $test.",
                        Snackbar.LENGTH_LONG
                    ).show()
                    status = false
                    break
                }
            }

        }
        if (status) {
            fragment.addToCartFreeGift()
        }
        // The loader is hidden whether or not validation passed.
        fragment.loader.hide()

    }


}
