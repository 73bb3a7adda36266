/*
 * Creates a checkout and, once it has an id, asks the checkout activity's view model to apply the
 * activity's gift code to it. If no id comes back, it hides the loader and shows the first user
 * error, if there is one, in a snackbar on the UI thread.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

 suspend fun submitGiftCodeCheckout(
     service: RestInterface,
     requestBody: RequestBody,
     activity: CheckoutActivity
 ) {
     // Both uses of the storefront token assert non-null, so a missing credential throws here
     // before any request is sent.
     val response = service.createCheckout(
         BaseApplication.credential?.storefrontAccessToken!!,
         requestBody = requestBody
     )
     val body: CheckOutResponse? = response.body()
     // A null at any level of the response, including an absent body, counts as failure and takes
     // the else branch.
     val checkoutId = body?.data?.checkoutCreate?.checkout?.id
     if (checkoutId != null) {
         // Must be stored before the apply query is built, because that query reads checkoutID
         // back from the activity.
         activity.checkoutID = checkoutId
         val bodyApply: RequestBody = GraphQLQuery.checkoutGiftCodeApply(
             activity.giftCode!!, activity.checkoutID!!
         )
             .toString().toRequestBody(activity.mediaType)
         activity.mViewModel.applyGiftCode(
             service,
             BaseApplication.credential?.storefrontAccessToken!!,
             bodyApply
         )
     } else {
         // The suspend function may be running off the main thread, so view changes are posted to
         // the UI thread.
         activity.runOnUiThread {
             activity.loader.hide()
             body?.userErrors?.let {
                 // Only the first user error is shown; an empty list or a null message just hides
                 // the loader.
                 if (it.isNotEmpty()) {
                     val error: String? = it[0].message
                     error?.let {
                         Snackbar.make(
                             activity.binding.mainLayout,
                             error,
                             Snackbar.LENGTH_LONG
                         ).show()
                     }
                 }
             }
         }
     }
 }
