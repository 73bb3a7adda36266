package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

// Suspending calls that send abandoned cart tags, stamped rate reviews and address updates
// to the API and report any failures. The gson field serializes bodies for the error reports.
class ShopifyRepository(
    private val gson: Gson
) {

    suspend fun sendAbandonedCartTags(
        ri: RestInterface,
        customerId: String,
        body: AbandonedCartTagsRequestBody,
        callback: (Resource<Any?>) -> Unit
    ) {
        // runCatching also catches coroutine cancellation, so a cancelled job lands in onFailure
        // like any other thrown error.
        runCatching { ri.callMobileUserTagsApi(customerId, body) }
            .onSuccess { response ->
                if (response.isSuccessful) {
                    callback.invoke(Resource.success(response.body()))
                } else {
                    // The caller gets the error before the failure report is sent.
                    callback.invoke(Resource.error(response.message(), null))
                    BaseApplication.sendErrorData(
                        "sendAbandonedCartTags",
                        gson.toJson(body),
                        "${response.raw().code}",
                        gson.toJson(response.body()).orEmpty()
                    )
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                // No response exists when the call throws, so the code argument is an empty
                // string.
                BaseApplication.sendErrorData(
                    "sendAbandonedCartTags",
                    gson.toJson(body),
                    "",
                    error.message ?: error.toString()
                )
            }
    }

    /**
     * Posts a prebuilt body; the callback gets the response body on success, or the response
     * message or thrown error text on failure.
     */
    suspend fun stampedAllRateReview(
        ri: RestInterface,
        requestBody: RequestBody,
        callback: (Resource<Any?>) -> Unit
    ) {
        runCatching { ri.stampedAllRateReview(body = requestBody) }
            .onSuccess { response ->
                if (response.isSuccessful) {
                    callback.invoke(Resource.success(response.body()))
                } else {
                    callback.invoke(Resource.error(response.message(), null))
                    BaseApplication.sendErrorData(
                        "stampedAllRateReview",
                        requestBodyToString(requestBody),
                        "${response.raw().code}",
                        gson.toJson(response.body()).orEmpty()
                    )
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                // Cancellation still reaches the callback but is not reported. A null message
                // becomes "null" through toString, so failures without a message are always
                // reported.
                if (!error.message.toString().equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData(
                        "stampedAllRateReview",
                        requestBodyToString(requestBody),
                        "",
                        error.message ?: error.toString()
                    )
                }
            }
    }

    /**
     * Updates one address. A 429 reply is retried rather than passed to the caller.
     */
    suspend fun updateAddress(
        ri: RestInterface,
        addressId: String,
        body: RequestBody,
        callback: (Resource<Any?>) -> Unit
    ) {
        runCatching { ri.updateAddress(addressId, body = body) }
            .onSuccess { response ->
                when {
                    response.isSuccessful -> {
                        callback.invoke(Resource.success(response.body()))
                    }

                    // Rate limited: send the same request again
                    response.raw().code == 429 -> {
                        // The retry reuses the same arguments, with no delay between tries. The
                        // callback fires only from the attempt that ends with a non-429 response
                        // or a thrown error.
                        updateAddress(ri, addressId, body, callback)
                    }

                    else -> {
                        callback.invoke(Resource.error(response.message(), null))
                        BaseApplication.sendErrorData(
                            "updateAddress",
                            requestBodyToString(body),
                            "${response.raw().code}",
                            gson.toJson(response.body()).orEmpty()
                        )
                    }
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                if (!error.message.toString().equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData(
                        "updateAddress",
                        requestBodyToString(body),
                        "",
                        error.message ?: error.toString()
                    )
                }
            }
    }

    suspend fun updateDefaultAddress(
        ri: RestInterface,
        addressId: String,
        body: RequestBody,
        callback: (Resource<Any?>) -> Unit
    ) {
        runCatching { ri.updateDefaultAddress(addressId, body = body) }
            .onSuccess { response ->
                when {
                    response.isSuccessful -> {
                        callback.invoke(Resource.success(response.body()))
                    }

                    // Rate limited: send the same request again
                    response.raw().code == 429 -> {
                        // As in updateAddress, only the final non-429 attempt invokes the
                        // callback.
                        updateDefaultAddress(ri, addressId, body, callback)
                    }

                    else -> {
                        callback.invoke(Resource.error(response.message(), null))
                        BaseApplication.sendErrorData(
                            "updateDefaultAddress",
                            requestBodyToString(body),
                            "${response.raw().code}",
                            gson.toJson(response.body()).orEmpty()
                        )
                    }
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                // Cancelled jobs reach the caller through the callback but are not sent as error
                // data.
                if (!error.message.toString().equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData(
                        "updateDefaultAddress",
                        requestBodyToString(body),
                        "",
                        error.message ?: error.toString()
                    )
                }
            }
    }
}
