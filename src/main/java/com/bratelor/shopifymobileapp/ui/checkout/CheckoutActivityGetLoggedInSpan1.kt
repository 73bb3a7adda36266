package com.bratelor.shopifymobileapp.ui.checkout

import android.view.View

/**
 * A single shared instance serves every span, since the handler keeps no state.
 */
object CheckoutActivityGetLoggedInSpan1 : (View) -> Unit {
    override fun invoke(it: View) {
        // Clicking the logged-in span does nothing.
    }
}
