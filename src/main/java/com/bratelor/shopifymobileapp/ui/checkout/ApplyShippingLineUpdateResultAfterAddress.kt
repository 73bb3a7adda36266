/*
 * Hides the loader, then stores the checkout id and web URL from a shipping-line update sent after
 * an address change; submitShippingAddressUpdate launches it on the main dispatcher.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingLineUpdateResponse

/** Applies shipping line update response (after address changed) to checkout state. */
suspend fun CheckoutActivity.applyShippingLineUpdateResultAfterAddress(
    mResponseLineItemUpdate: CheckoutShippingLineUpdateResponse?
) {
    loader.hide()
    mResponseLineItemUpdate?.let {
        // Without a checkout in the response, checkoutID and checkoutURL keep their old values.
        if (it.data?.checkoutShippingLineUpdate?.checkout != null) {
            checkoutID = it.data?.checkoutShippingLineUpdate?.checkout?.id
            checkoutURL = it.data?.checkoutShippingLineUpdate?.checkout?.webUrl
        }
    }
}
