/*
 * Sends a checkout request with the stored storefront access token and the given body, then acts
 * on the reply. The loader is hidden on the UI thread whether the call succeeds or throws. User
 * errors in the reply show the first message in a snackbar and stop there; otherwise a returned
 * checkout id opens CheckoutActivity with the cart note. A thrown exception is reported through
 * BaseApplication.sendErrorData.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent

import com.google.android.material.snackbar.Snackbar

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity

import d.m.a.l1

import okhttp3.RequestBody

class CartFragmentUpdateUserEmail(
    private val service: RestInterface,
    private val requestBody: RequestBody,
    private val fragment: CartFragment,
    private val query: l1
) {

    suspend fun run() {
        runCatching {
            // If the credential or its token is null, !! throws inside runCatching, so no request
            // is sent and onFailure handles it like any other failure.
            service.createCheckout(BaseApplication.credential?.storefrontAccessToken!!, requestBody = requestBody)
        }.onSuccess { mResponse ->

            // hiding loader
            fragment.activity?.runOnUiThread {
                // This runs only when the fragment still has an activity; with none, the loader is
                // left as it is.
                fragment.loader.hide()
            }

            mResponse.body()?.let { mResponseText ->
                 mResponseText.data?.checkoutEmailUpdate?.userErrors?.let { errorsList ->
                     // checking errors
                     if (errorsList.isNotEmpty()) {
                         // Only the first error is considered, and it is shown only if its message
                         // is non-empty; a non-empty list without a usable message still stops at
                         // the return below.
                         errorsList[0].message?.let { errorMessage ->
                             if (errorMessage.isNotEmpty()) {
                                 Snackbar.make(
                                     fragment.binding.mainLayout,
                                     errorMessage,
                                     Snackbar.LENGTH_LONG
                                 ).show()
                             }
                         }
                         // The enclosing lambdas are inline, so this return leaves run itself and
                         // no checkout screen is opened when errors exist.
                         return
                     }
                 }

                 // getting checkout instance and also getting it's ID
                 mResponseText.data?.checkoutEmailUpdate?.checkout?.id?.let { checkoutID ->
                     val intent = android.content.Intent(fragment.requireActivity(), CheckoutActivity::class.java)
                     intent.putExtra("checkoutID", checkoutID)
                     // The note is read from the notes field when the reply arrives, not when the
                     // request was sent.
                     intent.putExtra("cartNote", fragment.binding.etNotes.text.toString())
                     fragment.startActivity(intent)
                 }
            }

        }.onFailure { exception ->
            fragment.activity?.runOnUiThread {
                // After the loader is hidden, the failure is logged with this method's label, the
                // query's string form, an empty field and the exception message, falling back to
                // the exception's toString when the message is null.
                fragment.loader.hide()
            }

            // sending error logs
            BaseApplication.sendErrorData(
                "updateUserEmail() of CartFragment",
                query.toString(),
                "",
                exception.message ?: exception.toString()
            )
        }
    }

}
