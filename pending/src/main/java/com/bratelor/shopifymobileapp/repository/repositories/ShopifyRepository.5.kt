package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

/**
 * Each call reports its outcome only through the callback, as a Resource. Non-2xx responses and
 * thrown errors are also sent to BaseApplication.sendErrorData, tagged with the method name.
 */
class ShopifyRepository(private val gson: Gson) {

    suspend fun doCustomerFieldLogin(
        restService: RestInterface,
        token: String,
        loginRequest: CustomerFieldLoginRequestBody,
        responseLiveData: (Resource<*>) -> Unit,
    ) {
        // Exceptions thrown by the call are caught here and turned into Resource.error rather than
        // propagated to the caller.
        runCatching {
            restService.customerFieldUserCall(authToken = token, loginRequest)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                val msg = response.message()
                responseLiveData(Resource.error(msg, null))
                BaseApplication.sendErrorData(
                    "doCustomerFieldLogin",
                    "",
                    response.raw().code.toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            // Cancellation still reaches the callback as an error, but is matched by message,
            // case-insensitively, and not reported. A null message becomes "null" and is reported.
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doCustomerFieldLogin",
                    "",
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    suspend fun doLogin(
        restService: RestInterface,
        token: String,
        requestBody: RequestBody,
        responseLiveData: (Resource<*>) -> Unit,
    ) {
        runCatching {
            restService.userCall(authToken = token, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                val raw = response.raw()
                // HTTP 429 (too many requests): send the login again
                if (raw.code == 429) {
                    // A 429 repeats the same call at once with the same arguments, and the
                    // callback gets the result of that repeat, not this response.
                    doLogin(restService, token, requestBody, responseLiveData)
                } else {
                    val msg = response.message()
                    responseLiveData(Resource.error(msg, null))
                    BaseApplication.sendErrorData(
                        "doLogin",
                        "",
                        raw.code.toString(),
                        gson.toJson(response.body()) ?: ""
                    )
                }

            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            // As in doCustomerFieldLogin, cancelled jobs are not reported.
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doLogin",
                    "",
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    suspend fun doRechargeCheckout(
        restService: RestInterface,
        authToken: String,
        request: CheckoutRequest,
        responseLiveData: (Resource<*>) -> Unit
    ) {
        runCatching {
            restService.doRechargeCheckout(authToken, request)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                val msg = response.message()
                responseLiveData(Resource.error(msg, null))
                // The error report includes the serialized checkout request alongside the status
                // code and body.
                BaseApplication.sendErrorData(
                    "doRechargeCheckout",
                    gson.toJson(request),
                    response.raw().code.toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doRechargeCheckout",
                    gson.toJson(request),
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    suspend fun doSearchaniseSearch1(
        restService: RestInterface,
        urlWithParams: String,
        responseLiveData: (Resource<*>) -> Unit,
    ) {
        runCatching {
            // urlWithParams is appended after "?" as is, so it must already be an encoded query
            // string without a leading "?". For example, "q=shirt&page=2" gives
            // "bc-sf-filter/filter?q=shirt&page=2".
            restService.searchFilterProduct("bc-sf-filter/filter?$urlWithParams")
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                val msg = response.message()
                responseLiveData(Resource.error(msg, null))
                // The raw query string is sent as the request field of the report.
                BaseApplication.sendErrorData(
                    "doSearchaniseSearch1",
                    urlWithParams,
                    response.raw().code.toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doSearchaniseSearch1",
                    urlWithParams,
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

}
