/*
 * Wraps each Stamped.io call on the given RestInterface in runCatching and turns the outcome into
 * a Resource that is passed to the caller's callback. A successful HTTP response passes its body
 * as success. A non-2xx response or a thrown exception passes an error message and is then
 * reported through BaseApplication.sendErrorData. In every branch the callback runs before the
 * report. The repository's only state is the Gson instance that serialises request parameters for
 * those reports.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

/**
 * Gson is used only to serialise parameter maps for error reports. Responses are not parsed here.
 */
class StampedIORepository(private val gson: Gson) {

    /**
     * Sends the API key to the authentication endpoint and passes the response body on untyped, as
     * Resource<Any?>.
     */
    suspend fun doStampedIOAuthentication(
        organizationService: RestInterface,
        apiKey:String,
        responseBack: (Resource<Any?>) -> Unit
    ) {
        // runCatching catches every Throwable, so a coroutine cancellation also lands in onFailure
        // and reaches the callback as an error.
        runCatching {
            organizationService.doStampedIOAuthentication(apiKey)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseBack.invoke(Resource.success(response.body()))
            } else {
                responseBack.invoke(Resource.error(response.message(), null))
                // The key is not logged. The parameter slot holds a fixed mask, and the detail is
                // the error body, or an empty string when there is none.
                BaseApplication.sendErrorData("doStampedIOAuthentication", "***", response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            responseBack.invoke(
                Resource.error(
                    throwable?.message ?: throwable.toString(), null
                )
            )
            BaseApplication.sendErrorData("doStampedIOAuthentication", "***", "", throwable?.message ?: throwable.toString())

        }
    }

    /**
     * Fetches questions and answers for a store. The token is forwarded, and storeHash is passed
     * by name.
     */
    suspend fun getStampedIOQAs(
        organizationService: RestInterface,
        token:String,
        storeHash:String,
        responseBack: (Resource<Any?>) -> Unit
    ) {
        runCatching {
            organizationService.getStampedIOQAs(token, storeHash = storeHash)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseBack.invoke(Resource.success(response.body()))
            } else {
                responseBack.invoke(Resource.error(response.message(), null))
                // The report payload is a JSON object with the token masked and storeHash in
                // clear, such as {"token":"***","storeHash":"abc"}. HashMap key order may vary.
                BaseApplication.sendErrorData("getStampedIOQAs", gson.toJson(hashMapOf("token" to "***", "storeHash" to storeHash)), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            responseBack.invoke(
                Resource.error(
                    throwable?.message ?: throwable.toString(), null
                )
            )
            BaseApplication.sendErrorData("getStampedIOQAs", gson.toJson(hashMapOf("token" to "***", "storeHash" to storeHash)), "", throwable?.message ?: throwable.toString())

        }
    }

    /**
     * Loads the reviews for one product. stampedIOId is sent as the service's storeHash argument.
     */
    suspend fun getStampedIoReviews(
        organizationService: RestInterface,
        token: String,
        stampedIOId:String,
        productId: String,
        responseBack: (Resource<Any>) -> Unit
    ) {
        runCatching {
            organizationService.getStampedIOReviews(token, storeHash = stampedIOId, productId = productId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseBack.invoke(Resource.success(response.body()))
            } else {
                // Unlike the other methods, this error uses the one-argument Resource.error
                // overload.
                responseBack.invoke(Resource.Companion.error(response.message()))
                BaseApplication.sendErrorData("getStampedIoReviews", gson.toJson(hashMapOf("token" to "***", "stampedIOId" to stampedIOId, "productId" to productId)), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            responseBack.invoke(Resource.error(throwable.message?:throwable.toString(), null))
            // Cancelled jobs are not reported
            if (!throwable.message.equals("Job was cancelled",true))
                // The message is compared to the cancellation text ignoring case. A null message
                // does not match, so failures with no message are still reported.
                BaseApplication.sendErrorData("getStampedIoReviews", gson.toJson(hashMapOf("token" to "***", "stampedIOId" to stampedIOId, "productId" to productId)), "", throwable?.message ?: throwable.toString())
        }
    }

    /**
     * Posts a review using the private API key. The eight string values below go to the service in
     * this order.
     */
    suspend fun createStampedIoReview(
        organizationService: RestInterface,
        apiKeyPrivate:String,
        stampedIOId:String,
        productId: String,
        author:String,
        email:String,
        rating:String,
        title:String,
        message:String,
        dateCreated: String? = null,
        url:String?=null,
        responseBack: (Resource<Any>) -> Unit
    ) {
        runCatching {
            organizationService.createStampedIoReview(apiKeyPrivate,
                stampedIOId,
                productId,
                author,
                email,
                rating,
                title,
                message)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseBack.invoke(Resource.success(response.body()))
            } else {
                responseBack.invoke(Resource.error(response.message()))
                // Only the private key is masked. Author, email, rating, title and message appear
                // in the report exactly as given.
                BaseApplication.sendErrorData("createStampedIoReview", gson.toJson(hashMapOf("apiKeyPrivate" to "***", "stampedIOId" to stampedIOId, "productId" to productId,"author" to  author, "email" to email,"rating" to rating, "title" to title, "message" to message)), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            responseBack.invoke(Resource.error(throwable.message?:throwable.toString(), null))
            // Cancelled jobs are not reported
            if (!throwable.message.equals("Job was cancelled",true))
                BaseApplication.sendErrorData("createStampedIoReview", gson.toJson(hashMapOf("apiKeyPrivate" to "***", "stampedIOId" to stampedIOId, "productId" to productId,"author" to  author, "email" to email,"rating" to rating, "title" to title, "message" to message)), "", throwable?.message ?: throwable.toString())
        }
    }
}
