/*
 * Runs after a shipping address update. It takes the rate at the activity's selected delivery
 * position from that response and posts it as the shipping line, using the storefront access
 * token. The request runs in the caller's coroutine. A main-thread coroutine then reads the result
 * and stores the returned checkout ID and web URL on the activity. User errors that name
 * shippingRateHandle send control back to the activity's address update; every other outcome just
 * hides the loader.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

// Sends the selected delivery rate as the checkout's shipping line and applies the result on the main thread.
suspend fun CoroutineScope.updateShippingLineFromAddress(activity: CheckoutActivity, response: CheckoutShippingAddressUpdateResponse) {
    // Each !! throws if the checkout ID, the rate list, the rate at the selected position or its
    // handle is null.
    val query = GraphQLQuery.checkoutShippingLineUpdate(
        activity.checkoutID!!,
        response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates!![activity.selectedDeliveryOptionsPos]?.handle!!
    )

    // A null body skips all result handling below and only hides the loader.
    val mResponseLineItemUpdate = activity.service.checkoutShippingLineUpdate(BaseApplication.credential?.storefrontAccessToken!!, body = query.toString().toRequestBody(activity.mediaType)).body()
    launch(Dispatchers.Main) {
        if (mResponseLineItemUpdate != null) {
            // A null error list counts as success, so the loader is hidden.
            if (mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.userErrors?.isEmpty() != false) {
                activity.loader.hide()
                if (mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout != null) {
                    // Later calls use these reassigned values, so the returned checkout replaces
                    // the one the request was built from.
                    activity.checkoutID = ( mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout?.id)
                    activity.checkoutURL = ( mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout?.webUrl)
                }
            } else {
                // A rejected shipping rate handle means the address has to be updated again first.
                var error = false
                // Errors with a null or empty field are skipped; any field containing
                // shippingRateHandle marks the rate as rejected.
                mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.userErrors!!.forEach {
                    if (!it.field.isNullOrEmpty())
                        if (it.field?.contains("shippingRateHandle")!!)
                            error = true
                }
                if (error)
                    // Re-running the address update fetches fresh rates and comes back here with a
                    // new handle.
                    activity.callCheckoutShippingAddressUpdate()
                else
                    activity.loader.hide()
            }
        } else {
            activity.loader.hide()
        }
    }
}
