package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

// Suspend request helpers: each one sends a checkout call, passes a success to its
// callback, retries after a rate limit (HTTP 429), and reports any other failure.
class ShopifyRepository {

    /**
     * Serializes error bodies for sendErrorData.
     */
    private val gson = Gson()

    /**
     * callBack is invoked once per call, with success or error, after any 429 retries.
     */
    suspend fun checkoutViaGooglePayment(
        restInterface: RestInterface,
        checkoutId: String,
        requestBody: RequestBody,
        callBack: (Resource<Any>) -> Unit
    ) {
        // Any exception from the call, including cancellation, becomes a failed Result instead of
        // propagating.
        val response =
            kotlin.runCatching {
                restInterface.checkoutViaGooglePayment(
                    checkoutId = checkoutId,
                    requestBody = requestBody
                )
            }
        // Runs only when the call returned a response; thrown exceptions are handled by onFailure
        // below.
        response.getOrNull()?.let {
            if (it.isSuccessful) {
                callBack(Resource.success(it.body()))
            } else {
                val raw = it.raw()
                // A 429 re-sends the same checkoutId and requestBody at once by calling itself,
                // with no wait or count; only the first non-429 result reaches callBack.
                if (raw.code == 429) {
                    checkoutViaGooglePayment(
                        restInterface = restInterface,
                        checkoutId = checkoutId,
                        requestBody = requestBody,
                        callBack = callBack
                    )
                } else {
                    // The caller gets only the reason phrase; the report also carries the status
                    // code and serialized body.
                    callBack(Resource.error(raw.message, null))
                    BaseApplication.sendErrorData(
                        functionName = "checkoutViaGooglePayment",
                        requestBody = requestBody.requestBodyToString(),
                        errorCode = raw.code.toString(),
                        errorMessage = gson.toJson(it.body()) ?: ""
                    )
                }
            }
        }
        response.onFailure {
            callBack(Resource.error(it.message ?: it.toString(), null))
            // callBack has already received this error, so cancellation still reaches the caller
            // as an error; this test only keeps it out of sendErrorData. runCatching also caught
            // the cancellation, so it is not rethrown here.
            if (!it.message.equals("Job was cancelled", ignoreCase = true)) {
                // A thrown exception has no HTTP status, so errorCode is sent empty.
                BaseApplication.sendErrorData(
                    functionName = "checkoutViaGooglePayment",
                    requestBody = requestBody.requestBodyToString(),
                    errorCode = "",
                    errorMessage = it.message ?: it.toString()
                )
            }
        }
    }

    /**
     * Same retry and reporting flow as checkoutViaGooglePayment, for the shipping address update.
     */
    suspend fun checkoutShippingAddressUpdate(
        restInterface: RestInterface,
        checkoutId: String,
        requestBody: RequestBody,
        callBack: (Resource<Any>) -> Unit
    ) {
        val response =
            kotlin.runCatching {
                restInterface.checkoutShippingAddressUpdate(
                    checkoutId,
                    requestBody = requestBody
                )
            }
        response.getOrNull()?.let {
            if (it.isSuccessful) {
                callBack(Resource.success(it.body()))
            } else {
                val raw = it.raw()
                if (raw.code == 429) {
                    checkoutShippingAddressUpdate(
                        restInterface = restInterface,
                        checkoutId = checkoutId,
                        requestBody = requestBody,
                        callBack = callBack
                    )
                } else {
                    callBack(Resource.error(raw.message, null))
                    BaseApplication.sendErrorData(
                        functionName = "checkoutShippingAddressUpdate",
                        requestBody = requestBody.requestBodyToString(),
                        errorCode = raw.code.toString(),
                        errorMessage = gson.toJson(it.body()) ?: ""
                    )
                }
            }
        }
        response.onFailure {
            callBack(Resource.error(it.message ?: it.toString(), null))
            // As above, a cancelled job is reported to callBack but not sent.
            if (!it.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "checkoutShippingAddressUpdate",
                    requestBody = requestBody.requestBodyToString(),
                    errorCode = "",
                    errorMessage = it.message ?: it.toString()
                )
            }
        }
    }

    /**
     * Same retry and reporting flow as checkoutViaGooglePayment, for the completion check.
     */
    suspend fun checkCheckoutComplete(
        restInterface: RestInterface,
        checkoutId: String,
        requestBody: RequestBody,
        callBack: (Resource<Any>) -> Unit
    ) {
        val response =
            kotlin.runCatching {
                restInterface.checkCheckoutComplete(
                    checkoutId = checkoutId,
                    requestBody = requestBody
                )
            }
        response.getOrNull()?.let {
            if (it.isSuccessful) {
                callBack(Resource.success(it.body()))
            } else {
                val raw = it.raw()
                if (raw.code == 429) {
                    checkCheckoutComplete(
                        restInterface = restInterface,
                        checkoutId = checkoutId,
                        requestBody = requestBody,
                        callBack = callBack
                    )
                } else {
                    callBack(Resource.error(raw.message, null))
                    BaseApplication.sendErrorData(
                        functionName = "checkCheckoutComplete",
                        requestBody = requestBody.requestBodyToString(),
                        errorCode = raw.code.toString(),
                        errorMessage = gson.toJson(it.body()) ?: ""
                    )
                }
            }
        }
        response.onFailure {
            callBack(Resource.error(it.message ?: it.toString(), null))
            if (!it.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "checkCheckoutComplete",
                    requestBody = requestBody.requestBodyToString(),
                    errorCode = "",
                    errorMessage = it.message ?: it.toString()
                )
            }
        }
    }

}
