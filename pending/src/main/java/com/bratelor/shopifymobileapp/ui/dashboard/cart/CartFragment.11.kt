/*
 * Registers a gift dialog callback whose add-to-cart and apply-with-data handlers both receive a
 * FreeGiftMotivator and do nothing.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.view.View
import androidx.fragment.app.Fragment
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog

class CartFragment : Fragment() {
    companion object {
        private fun showGiftDialog(fragment: CartFragment, views: View?) {
                // When giftDialog is null, the safe call skips setClick, so nothing is registered.
                fragment.giftDialog?.setClick(object : GiftCartDialog.DialogClick {

                    override fun onAddToCartGift(giftData: FreeGiftMotivator) {
                    }

                    override fun onApplyWithData(giftData: FreeGiftMotivator) {
                    }
                })
        }
    }
}
