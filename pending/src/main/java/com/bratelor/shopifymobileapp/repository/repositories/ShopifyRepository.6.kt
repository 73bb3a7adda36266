package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

/**
 * Wraps RestInterface calls and reports every outcome through a callback, never by return value or
 * a thrown network error.
 */
class ShopifyRepository(private val gson: Gson) {

    /**
     * This [forgotPassword] helps in changing/resetting the user password.
     */
    suspend fun forgotPassword(
        client: RestInterface,
        domainName: String,
        requestBody: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        // runCatching covers only the network call; an exception thrown inside the callback or the
        // error report is not caught here.
        runCatching {
            client.forgotPassword(domainName, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                // The server answered 429 Too Many Requests: send the same request again.
                if (response.code() == 429) {
                    // The same callback is passed down, so the caller hears only the outcome of
                    // the last attempt.
                    forgotPassword(client, domainName, requestBody, callback)
                } else {
                    callback.invoke(
                        Resource.error(response.message(), null)
                    )

                    // Reported after the callback, with the HTTP status code as text. The request
                    // body is turned back into a string for the report.
                    BaseApplication.sendErrorData(
                        "forgotPassword",
                        requestBodyToString(requestBody),
                        response.code().toString(),
                        gson.toJson(response.body()) ?: ""
                    )
                }
            }
        }.onFailure { e ->
            val message = e.message ?: e.toString()
            callback.invoke(Resource.error(message, null))
            // A cancelled coroutine still reaches the callback as an error, but the ignore-case
            // check on this exact message keeps it out of the error report. A null message never
            // matches, so it is reported.
            if (!e.message.equals("Job was cancelled", true)) {
                // Failures without a response send an empty status code, which tells them apart
                // from HTTP errors.
                BaseApplication.sendErrorData(
                    "forgotPassword",
                    requestBodyToString(requestBody),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * This [generateCheckout] helps in creating a new checkout.
     */
    suspend fun generateCheckout(
        client: RestInterface,
        domainName: String,
        requestBody: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        runCatching {
            client.createCheckout(domainName, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                // The server answered 429 Too Many Requests: send the same request again.
                if (response.code() == 429) {
                    // Retries the same request body and domain.
                    generateCheckout(client, domainName, requestBody, callback)
                } else {
                    callback.invoke(
                        Resource.error(response.message(), null)
                    )

                    BaseApplication.sendErrorData(
                        "generateCheckout",
                        requestBodyToString(requestBody),
                        response.code().toString(),
                        gson.toJson(response.body()) ?: ""
                    )
                }
            }
        }.onFailure { e ->
            val message = e.message ?: e.toString()
            callback.invoke(Resource.error(message, null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "generateCheckout",
                    requestBodyToString(requestBody),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * This [getAddressList] helps in getting details of the customer address.
     */
    suspend fun getAddressList(
        client: RestInterface,
        domainName: String,
        requestBody: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        runCatching {
            client.getAddressList(domainName, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                // The server answered 429 Too Many Requests: send the same request again.
                if (response.code() == 429) {
                    // Retries the same request body and domain.
                    getAddressList(client, domainName, requestBody, callback)
                } else {
                    callback.invoke(
                        Resource.error(response.message(), null)
                    )

                    BaseApplication.sendErrorData(
                        "getAddressList",
                        requestBodyToString(requestBody),
                        response.code().toString(),
                        gson.toJson(response.body()) ?: ""
                    )
                }
            }
        }.onFailure { e ->
            val message = e.message ?: e.toString()
            callback.invoke(Resource.error(message, null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getAddressList",
                    requestBodyToString(requestBody),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }
}
