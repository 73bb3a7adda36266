package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

// Suspending calls that fetch orders, pages, product details, product metafields
// and product options from the REST service, report results to a callback and
// send error data on failure.
class ShopifyRepository(private val gson: Gson) {

    /**
     * Fetches the user's orders. The result reaches the callback as success with the body, which
     * may be null, or as error with a message. Non-2xx responses and thrown errors are also sent
     * to error reporting under "getOrderList2".
     */
    suspend fun getOrderList2(
        ri: RestInterface,
        token: String, userID: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        // Used only for the error report, serialized to JSON.
        val params = hashMapOf(
            "token" to token,
            "userId" to userID
        )
        // runCatching catches every Throwable, cancellation included, so the callback still gets
        // an error when the coroutine is cancelled. Only the REST call is guarded: an exception
        // thrown by the callback in onSuccess reaches the caller.
        runCatching {
            ri.getOrders2(token, userID)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // isSuccessful means a 2xx code.
                callback(Resource.success(response.body()))
            } else {
                // The caller is told first, before the error report is sent.
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(
                    "getOrderList2",
                    gson.toJson(params),
                    response.code().toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            // Cancelled jobs are not reported
            if (!e.message.equals("Job was cancelled", true)) {
                // The match ignores case. A null message never matches, so it is always reported.
                BaseApplication.sendErrorData(
                    "getOrderList2",
                    gson.toJson(params),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Same flow as getOrderList2. The report carries the authorization value as its request data.
     */
    suspend fun getPagesResponse(
        ri: RestInterface,
        authorization: String,
        shopName: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            ri.getPagesResponse(authorization, shopName)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(
                    "getPagesResponse",
                    authorization,
                    response.code().toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getPagesResponse",
                    authorization,
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * The same requestBody is rendered to text for the report in both failure branches.
     */
    suspend fun getProductDetails(
        ri: RestInterface,
        authorization: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            ri.getProductDetails(authorization, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(
                    "getProductDetails",
                    requestBody.requestBodyToString(),
                    response.code().toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getProductDetails",
                    requestBody.requestBodyToString(),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Unlike the other calls, every thrown failure is reported here, cancellation included.
     */
    suspend fun getProductMetaFields(
        ri: RestInterface,
        token: String,
        productId: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        val params = hashMapOf(
            "token" to token,
            "productId" to productId
        )
        runCatching {
            ri.getProductMetaFields(token, productId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(
                    "getProductMetaFields",
                    gson.toJson(params),
                    response.code().toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            // Not filtered for "Job was cancelled".
            BaseApplication.sendErrorData(
                "getProductMetaFields",
                gson.toJson(params),
                "",
                e.message ?: e.toString()
            )
        }
    }

    suspend fun getProductOptions(
        ri: RestInterface,
        storeURL: String, productId: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        // The report labels storeURL under the key "storeId".
        val params = hashMapOf(
            "storeId" to storeURL,
            "productId" to productId
        )
        runCatching {
            ri.getProductOptions(storeURL, productId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(
                    "getProductOptions",
                    gson.toJson(params),
                    response.code().toString(),
                    gson.toJson(response.body()) ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getProductOptions",
                    gson.toJson(params),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

}
