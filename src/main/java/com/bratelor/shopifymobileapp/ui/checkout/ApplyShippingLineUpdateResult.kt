/*
 * Hides the loader, then copies the shipping-line update's checkout id and web URL into the
 * activity's checkoutID and checkoutURL.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingLineUpdateResponse

/** Applies shipping line update response to checkout state. */
suspend fun CheckoutActivity.applyShippingLineUpdateResult(
    mResponseLineItemUpdate: CheckoutShippingLineUpdateResponse?
) {
    loader.hide()
    mResponseLineItemUpdate?.let {
        // A null response or missing checkout leaves both fields at their previous values.
        if (it.data?.checkoutShippingLineUpdate?.checkout != null) {
            checkoutID = it.data?.checkoutShippingLineUpdate?.checkout?.id
            checkoutURL = it.data?.checkoutShippingLineUpdate?.checkout?.webUrl
        }
    }
}
