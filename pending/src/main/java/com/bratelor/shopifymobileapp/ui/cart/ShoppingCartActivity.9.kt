/*
 * Wires the cart screen's two taps. Checkout opens CheckoutDetailsActivity with the stored total
 * as grandTotal. The banner image opens PublishBannerDetailsActivity with the banner's title,
 * description and image URL as extras.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import org.jetbrains.anko.intentFor

class ShoppingCartActivity : BaseActivity() {


    private fun viewClickListeners() {

        binding.btnCheckout.setOnClickListener {
            val intent = Intent(this, CheckoutDetailsActivity::class.java)
            // Passes the total stored by the last setUpTotalPrice run.
            intent.putExtra("grandTotal", totalPrice)
            startActivity(intent)
        }

        binding.ivBanner.setOnClickListener {

            // The title and description are sent as the text the views currently show, and the
            // image URL as the text of the banner view's tag.
            startActivity(intentFor<PublishBannerDetailsActivity>(
                "cardTitle" to binding.tvBannerTitle.text.toString(),
                "cardDescription" to binding.tvBannerDescription.text.toString(),
                "imageUrl" to binding.ivBanner.tag.toString()))
        }

    }
}
