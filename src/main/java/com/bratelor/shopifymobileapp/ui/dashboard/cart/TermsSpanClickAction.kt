/*
 * A click handler for the cart's terms link. It launches WebViewActivity from the fragment and
 * passes the section's terms URL as the "webUrl" extra.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import android.view.View

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

/** Opens the cart section's terms and conditions page in the in-app web view. */
class TermsSpanClickAction(
    private val cartData: AppSectionData,
    private val fragment: CartFragment
) : (View) -> Unit {

    /**
     * The clicked view is not used.
     */
    override fun invoke(widget: View) {
        val url = cartData.termConditionUrl
        // A null or empty URL makes the click a no-op.
        if (url != null && url != "") {
            val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
            intent.putExtra("webUrl", url)
            fragment.startActivity(intent)
        }
    }
}
