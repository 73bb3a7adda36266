package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CancelOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

/**
 * Each call reports its outcome only through the callback as a Resource; failures and non-success
 * responses are also sent to BaseApplication.sendErrorData.
 */
class ShopifyRepository(
    private val gson: Gson
) {

    suspend fun calculateShippingTax(
        service: RestInterface,
        shopifyCountry: String,
        body: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        runCatching {
            service.calculateShippingTax(shopifyCountry, body = body)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                val rawResponse = response.raw()
                // A 429 response sends the same request again right away, by recursion, until the
                // status is something else; the callback only ever gets the final result.
                if (rawResponse.code == 429) {
                    // Too many requests: send the same request again
                    calculateShippingTax(service, shopifyCountry, body, callback)
                } else {
                    callback(Resource.error(rawResponse.message, null))
                    BaseApplication.sendErrorData(
                        "calculateShippingTax",
                        requestBodyToString(body),
                        rawResponse.code.toString(),
                        (gson.toJson(response.body()) ?: "")
                    )
                }
            }
        }.onFailure { ex ->
            callback(Resource.error(ex.message ?: ex.toString(), null))
            // runCatching also catches coroutine cancellation, so the callback still gets an
            // error, but a cancelled job is not reported as failure data.
            if (!ex.toString().contains("Job was cancelled", ignoreCase = true))
                BaseApplication.sendErrorData(
                    "calculateShippingTax",
                    requestBodyToString(body),
                    "",
                    (ex.message ?: ex.toString())
                )
        }
    }


    suspend fun callNotifyMe(
        service: RestInterface,
        notifyMe: NotifyMe,
        callback: (Resource<Any>) -> Unit
    ) {
        runCatching {
            service.callNotifyMe(notifyMe)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                val rawResponse = response.raw()
                callback(Resource.error(rawResponse.message, null))
                BaseApplication.sendErrorData(
                    "callNotifyMe",
                    gson.toJson(notifyMe),
                    rawResponse.code.toString(),
                    (gson.toJson(response.body()) ?: "")
                )
            }
        }.onFailure { ex ->
            callback(Resource.error(ex.message ?: ex.toString(), null))
            BaseApplication.sendErrorData(
                "callNotifyMe",
                gson.toJson(notifyMe),
                "",
                (ex.message ?: ex.toString())
            )
        }
    }


    suspend fun cancelAnOrder(
        service: RestInterface,
        token: String,
        orderId: String,
        callback: (Resource<Any>) -> Unit
    ) {
        // Built once so both failure paths report the same token and orderId.
        val errorData = hashMapOf("token" to token, "orderId" to orderId)
        runCatching {
            service.cancelAnOrder(token, orderId)
        }.onSuccess { response ->
            if (!response.isSuccessful) {
                // The error body can only be read once
                val errorBodyString = response.errorBody()?.string()
                // A non-empty error body is shown to the caller from its parsed "errors" field and
                // returns early, so no error data is sent for it.
                if (!errorBodyString.isNullOrEmpty()) {
                    // This parse runs inside onSuccess, outside runCatching, so a parse exception
                    // reaches the caller instead of the callback.
                    val cancelOrderResponse = gson.fromJson(
                        errorBodyString,
                        CancelOrderResponse::class.java
                    )
                    // An error body without an "errors" field gives an empty error message.
                    if (cancelOrderResponse.errors != null)
                        callback(Resource.error(cancelOrderResponse.errors!!, null))
                    else
                        callback(Resource.error("", null))
                    return
                }
                val rawResponse = response.raw()
                callback(Resource.error(rawResponse.message, null))
                BaseApplication.sendErrorData(
                    "cancelAnOrder",
                    gson.toJson(errorData),
                    rawResponse.code.toString(),
                    gson.toJson(response.body())
                )
            } else
                callback(Resource.success(response.body()))
        }.onFailure { ex ->
            callback(Resource.error(ex.message ?: ex.toString(), null))
            if (!ex.toString().contains("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "cancelAnOrder",
                    gson.toJson(errorData),
                    "",
                    (ex.message ?: ex.toString())
                )
            }
        }
    }
}
