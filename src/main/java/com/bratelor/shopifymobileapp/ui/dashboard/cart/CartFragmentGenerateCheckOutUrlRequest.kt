/*
 * Runs the request inside runCatching, so any thrown exception reaches the failure branch, which
 * hides the loader, may show a snackbar and reports the error. Loader and snackbar changes are
 * posted with runOnUiThread, and activity?. skips them when the fragment has no activity.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent

import com.google.android.material.snackbar.Snackbar

import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity

import d.m.a.l1
import com.shopify.graphql.support.ID

import okhttp3.RequestBody

// Creates a checkout for the cart, then opens it or shows the first user error.
suspend fun CartFragment.generateCheckOutUrlRequest(
    service: RestInterface,
    requestBody: RequestBody,
    cartFragment: CartFragment,
    q: l1
) = runCatching {
    // The !! throws when credential or its token is null, and runCatching turns that into the
    // onFailure path.
    service.createCheckout(BaseApplication.credential?.storefrontAccessToken!!, requestBody = requestBody)
}.onSuccess {
    // The loader is hidden before the body is inspected, so a null body leaves the screen idle
    // with no message.
    activity?.runOnUiThread { cartFragment.loader.hide() }
    it.body()?.run {
        when {
            data?.checkoutCreate == null -> activity?.runOnUiThread { cartFragment.loader.hide() }

            // Non-empty userErrors are handled before any checkout id that came back.
            data?.checkoutCreate?.userErrors.isNullOrEmpty().not() -> activity?.runOnUiThread {
                showUserErrors(cartFragment, this)
            }

            else -> {
                when (val id = data?.checkoutCreate?.checkout?.id) {
                    null -> activity?.runOnUiThread { cartFragment.loader.hide() }
                    else -> when (
                        preference.getAccessToken() == ""
                    ) {
                        // With an empty stored access token, CheckoutActivity opens with the id
                        // and notes text; otherwise the id, wrapped in ID, goes to
                        // updateUserEmail.
                        false -> updateUserEmail(ID(id))
                        true -> {
                            startActivity(
                                Intent(requireActivity(), CheckoutActivity::class.java)
                                    .putExtra(
                                        "checkoutID",
                                        id
                                    ).putExtra("cartNote", binding.etNotes.text.toString())
                            )
                        }
                    }
                }
            }
        }
    }
}.onFailure { th ->
    activity?.runOnUiThread {
        cartFragment.loader.hide()
        mLanguage?.somethingWentWrong?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
    }
    // Reporting runs outside the UI post and uses the exception message, or its toString when the
    // message is null.
    BaseApplication.sendErrorData(
        "generateCheckOutURL() of CartFragment",
        q.toString(), "", th.message ?: th.toString()
    )
}

/**
 * Hides the loader and shows only the first user error as a snackbar, skipping a null or empty
 * message.
 */
private fun CartFragment.showUserErrors(
    cartFragment: CartFragment,
    body: CheckOutResponse?
) {
    cartFragment.loader.hide()
    // get(0) relies on the caller having checked that userErrors is non-empty.
    val message = body?.data?.checkoutCreate?.userErrors?.get(0)?.message
    if (!message.isNullOrEmpty() && message != "") {
        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
    }
}
