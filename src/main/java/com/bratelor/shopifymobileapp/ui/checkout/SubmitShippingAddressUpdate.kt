/*
 * Takes the rate at selectedDeliveryOptionsPos from a shipping-address update and sends a
 * shipping-line update for it. The result is applied to the activity on the main dispatcher, and
 * the extra-amount declaration is set up. Last, an email-update query goes through createCheckout.
 * Each request suspends the caller in turn, but the main-dispatcher block is only launched, not
 * awaited.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import d.m.b.a.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Sets the selected shipping rate on the checkout, then updates the checkout email. */
suspend fun CoroutineScope.submitShippingAddressUpdate(
    activity: CheckoutActivity,
    mResponse: CheckoutShippingAddressUpdateResponse
) {
    // A null checkoutID, rate list or handle makes the !! throw before any request is sent.
    val mShippingQuery: RequestBody =
        GraphQLQuery.checkoutShippingLineUpdate(
            activity.checkoutID!!,
            mResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates
                ?.shippingRates?.get(activity.selectedDeliveryOptionsPos)?.handle!!
        )
            .toString()
            .toRequestBody(activity.mediaType)

    val mResponseShipping =
        activity.service.checkoutShippingLineUpdate(
            BaseApplication.credential?.storefrontAccessToken!!,
            body = mShippingQuery
        )

    // Runs as a child of this scope, so the steps below go on without waiting for it.
    launch(Dispatchers.Main) {
        activity.applyShippingLineUpdateResultAfterAddress(mResponseShipping.body())
    }
    activity.setUpExtraAmountDeclaration(mResponse)

    val mQueryEmailUpdate: RequestBody =
        GraphQLQuery.updateUserEmail(
            c_2(activity.checkoutID),
            getUserEmail(activity.preference)
        )
            .toString()
            .toRequestBody(activity.mediaType)

    activity.service.createCheckout(
        BaseApplication.credential?.storefrontAccessToken!!,
        requestBody = mQueryEmailUpdate
    )
}
