/*
 * Does the same shipping line update as updateShippingLineFromAddress, but reads the rate list
 * from a checkoutCreate response. After the call, a main-thread coroutine hides the loader and,
 * when a checkout comes back, stores its ID and web URL on the activity. User errors are not
 * inspected, so a rejected handle leaves the activity's checkout unchanged and is not retried.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

// Sends the selected delivery rate as the new checkout's shipping line and applies the result on the main thread.
suspend fun CoroutineScope.updateShippingLineFromCheckout(activity: CheckoutActivity, response: CheckOutResponse) {
    val query = GraphQLQuery.checkoutShippingLineUpdate(
        activity.checkoutID!!,
        response.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates!![activity.selectedDeliveryOptionsPos]?.handle!!
    )

    val mResponseLineItemUpdate = activity.service.checkoutShippingLineUpdate(BaseApplication.credential?.storefrontAccessToken!!, body = query.toString().toRequestBody(
        activity.mediaType
    )).body()
    launch(Dispatchers.Main) {
        // Hiding before any null check clears the loader on every outcome, including a null body.
        activity.loader.hide()
        if (mResponseLineItemUpdate != null) {
            if (mResponseLineItemUpdate.data?.checkoutShippingLineUpdate != null)
                if (mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout != null) {
                    activity.checkoutID = ( mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout?.id)
                    activity.checkoutURL = ( mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout?.webUrl)
                }
        }
    }
}
