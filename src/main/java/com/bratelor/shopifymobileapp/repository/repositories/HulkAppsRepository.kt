/*
 * Each suspend method makes one RestInterface call inside runCatching and passes the outcome to
 * the caller's callback, as Resource.success with the response body or Resource.error with a
 * message. Before the call, the method builds a payload map of its inputs. If the HTTP status is
 * not successful or the call throws, that map is serialised with the shared Gson and sent to
 * BaseApplication.sendErrorData under the method's API name. The only state held between calls is
 * the Gson instance, and the RestInterface is supplied on every call.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.HulkReviewCreateRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

/**
 * Repository for all HulkApps operations.
 *
 * Owns:
 *  - Wishlist: add item, get products, remove item
 *  - Product Reviews: get reviews, create review, get custom fields
 *
 * Failed calls are reported through [BaseApplication.sendErrorData] with the request payload.
 */
class HulkAppsRepository(private val gson: Gson) {

    // ░░ Wishlist ░░

    suspend fun addItemToWishList(
        restInterface: RestInterface,
        customerId: String,
        appId: String,
        model: WishListModel,
        callback: ((Resource<*>) -> Unit)
    ) {
        // This name goes into the error report only, so it must stay unique per method for reports
        // to be told apart.
        val apiName = "addItemToWishList"
        val payLoad: HashMap<String, Any?> = hashMapOf()
        payLoad["appId"] = appId
        payLoad["customerId"] = customerId
        // The model is stored as an already serialised JSON string, so the later
        // gson.toJson(payLoad) embeds it as an escaped string value, not as a nested object.
        payLoad["body"] = gson.toJson(model)

        // runCatching catches every Throwable, including the coroutine CancellationException, so a
        // cancelled caller still receives an error Resource through the callback.
        runCatching {
            restInterface.addItemToWishList(customerId, appId, model)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // A successful status with no body, such as 204, still counts as success and hands
                // the callback a null payload.
                callback.invoke(Resource.success(response.body()))
            } else {
                // The callback runs before the error report, so the caller learns of the failure
                // first. The report carries the HTTP status code and the server's error body.
                callback.invoke(Resource.error(response.message(), null))
                // errorBody().string() consumes the body stream, so this must be its only read.
                // When the error body is absent, an empty string is reported instead.
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { error ->
            callback.invoke(Resource.error(error.message ?: error.toString(), null))
            // The message is checked as text: a null message becomes "null" here, so a throwable
            // without a message is never taken for cancellation and is reported using
            // error.toString().
            if (!error.message.toString().equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), "", error.message ?: error.toString())
            }
        }
    }

    /**
     * The interface is called with customerId before appId, the reverse of this method's own
     * parameter order, so callers must pass appId first here.
     */
    suspend fun getWishListProducts(
        restInterface: RestInterface,
        appId: String,
        customerId: String,
        callback: ((Resource<*>) -> Unit)
    ) {
        val apiName = "getWishListProducts"
        val payLoad: HashMap<String, Any?> = hashMapOf()
        payLoad["appId"] = appId
        payLoad["customerId"] = customerId

        runCatching {
            restInterface.getWishListProducts(customerId, appId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                callback.invoke(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { error ->
            callback.invoke(Resource.error(error.message ?: error.toString(), null))
            if (!error.message.toString().equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), "", error.message ?: error.toString())
            }
        }
    }

    /**
     * The item to remove is identified by both productId and variantId, and all four identifiers
     * are copied into the payload so a failed removal can be traced to the exact variant.
     */
    suspend fun removeItemFromWishList(
        restInterface: RestInterface,
        appId: String,
        customerId: String,
        productId: String,
        variantId: String,
        callback: ((Resource<*>) -> Unit)
    ) {
        val apiName = "removeItemFromWishList"
        val payLoad: HashMap<String, Any?> = hashMapOf()
        payLoad["appId"] = appId
        payLoad["customerId"] = customerId
        payLoad["productId"] = productId
        payLoad["variantId"] = variantId

        // The flow matches addItemToWishList: success goes to the callback, while a non-success
        // status or a throw produces an error callback followed by a report.
        runCatching {
            restInterface.removeItemFromWishList(customerId, appId, productId, variantId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                callback.invoke(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { error ->
            callback.invoke(Resource.error(error.message ?: error.toString(), null))
            if (!error.message.toString().equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), "", error.message ?: error.toString())
            }
        }
    }

    // ░░ Reviews ░░

    suspend fun getHulkAppsReviews(
        restInterface: RestInterface,
        shopId: String,
        productId: String,
        page: Int,
        callback: ((Resource<*>) -> Unit)
    ) {
        val apiName = "getHulkAppsReviews"
        val payLoad: HashMap<String, Any?> = hashMapOf()
        payLoad["shopId"] = shopId
        payLoad["productId"] = productId
        // The page is stored as an Int, so Gson writes it as a JSON number; for example, page 2
        // becomes "page":2 in the report.
        payLoad["page"] = page

        runCatching {
            restInterface.getHulkAppsReviews(shopId, productId, page)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                callback.invoke(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { error ->
            callback.invoke(Resource.error(error.message ?: error.toString(), null))
            if (!error.message.toString().equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), "", error.message ?: error.toString())
            }
        }
    }

    /**
     * Only shopId is sent, so this payload is the smallest in the class and a failure report
     * identifies just the shop.
     */
    suspend fun getHulkAppsReviewCustomFields(
        restInterface: RestInterface,
        shopId: String,
        callback: ((Resource<*>) -> Unit)
    ) {
        val apiName = "getHulkAppsReviewCustomFields"
        val payLoad: HashMap<String, Any?> = hashMapOf()
        payLoad["shopId"] = shopId

        runCatching {
            restInterface.getHulkAppsReviewCustomFields(shopId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                callback.invoke(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { error ->
            callback.invoke(Resource.error(error.message ?: error.toString(), null))
            if (!error.message.toString().equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), "", error.message ?: error.toString())
            }
        }
    }

    /**
     * Posts a new review for the shop. The request body is serialised up front so the report
     * reflects exactly what was sent, even if the call throws before any response exists.
     */
    suspend fun createHulkAppsReview(
        restInterface: RestInterface,
        shopId: String,
        body: HulkReviewCreateRequestBody,
        callback: ((Resource<*>) -> Unit)
    ) {
        val apiName = "createHulkAppsReview"
        val payLoad: HashMap<String, Any?> = hashMapOf()
        payLoad["shopId"] = shopId
        // As with the wishlist model, the review body is nested as a JSON string inside the
        // reported payload.
        payLoad["body"] = gson.toJson(body)

        runCatching {
            restInterface.createHulkAppsReview(shopId, body)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                // An empty message here, as HTTP/2 responses often carry, still yields an error
                // Resource. The status code in the report then identifies the failure.
                callback.invoke(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { error ->
            callback.invoke(Resource.error(error.message ?: error.toString(), null))
            // Cancellation detection relies on the exact message text, compared
            // case-insensitively; a cancellation carrying any other message is still reported.
            if (!error.message.toString().equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(apiName, gson.toJson(payLoad), "", error.message ?: error.toString())
            }
        }
    }
}
