/*
 * Creates a checkout. If the response holds a checkout id, it stores the id and applies the code
 * typed in etCode. Otherwise it hides the loader on the UI thread and may show an error.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import okhttp3.RequestBody
import retrofit2.Response

/** Executes checkout create for coupon; on success calls callApplyCouponCodeAPI(code); on failure hides loader and shows error. */
suspend fun CheckoutActivity.requestCouponCheckout(requestBody: RequestBody, etCode: EditText) {
    // BaseApplication.credential and its token must be non-null, or the !! throws before the
    // request is sent.
    val mResponse: Response<out Any> =
        service.createCheckout(
            BaseApplication.credential?.storefrontAccessToken!!,
            requestBody = requestBody
        )
    val mResponseCheckOut = mResponse.body() as CheckOutResponse?
    val id = mResponseCheckOut?.data?.checkoutCreate?.checkout?.id
    if (id != null) {
        this.checkoutID = id
        callApplyCouponCodeAPI(etCode.text.toString())
    } else {
        runOnUiThread {
            loader.hide()
            // Only the first user error is shown; with no errors or a null message, only the
            // loader is hidden.
            if (mResponseCheckOut?.userErrors != null && mResponseCheckOut.userErrors!!.isNotEmpty()) {
                val message = mResponseCheckOut.userErrors!![0].message
                if (message != null) {
                    Snackbar.make(
                        binding.mainLayout,
                        message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
