/*
 * Wraps four review-service calls made through a RestInterface supplied on each call and turns
 * each outcome into a Resource passed to the caller's callback. Every method follows the same
 * path. The suspend call runs inside runCatching. A 2xx response sends Resource.success with the
 * parsed body, and any other response sends Resource.error with the HTTP status message. Failures
 * are then also reported through BaseApplication.sendErrorData, tagged with the method name and
 * request data serialized by the shared Gson instance. The callback runs once per call, before any
 * report is sent.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

/**
 * Holds only the Gson used to serialize report data; the service comes from each caller, so one
 * instance works with any RestInterface.
 */
class JudgeMeRepository constructor
(private val gson:Gson) {

    // Posts a new review; both error paths serialize the whole request body into the report,
    // whereas the read methods below report a hand-built map.
    suspend fun createAJudgeMeReview(
        service:RestInterface,
        requestBody: JudgeMeCreateReviewRequestBody, liveData: (Resource<*>) -> Unit
    ) {
        // runCatching catches every Throwable, including network errors and coroutine
        // cancellation, and routes it to onFailure instead of letting it leave this suspend
        // function.
        runCatching {
            service.createAJudgeMeReview(requestBody)
        }.onSuccess {
            // isSuccessful holds only for status codes 200 to 299; a 404, for example, takes the
            // else branch and is reported with code "404".
            if (it.isSuccessful) {
                // body() can be null even on success, for example on a 204, and is passed through
                // as it is.
                liveData(Resource.success(it.body()))
            } else {
                // The caller is told first. The report then carries the HTTP status code and the
                // server's error body.
                liveData(Resource.error(it.message(), null))
                // errorBody().string() consumes the response stream, so it is read only here; a
                // missing body is reported as an empty string.
                BaseApplication.sendErrorData(
                    "createAJudgeMeReview",
                    gson.toJson(requestBody),
                    it.code().toString(),
                    it.errorBody()?.string() ?: ""
                )
            }
        }.onFailure {
            // A thrown exception has no HTTP response, so the text falls back to toString() when
            // message is null, and the report below sends an empty status code.
            liveData(Resource.error(it.message ?: it.toString(), null))
            // Cancelled jobs are not reported
            if (!it.toString().contains("Job was cancelled", true)) {
                // Runs for any failure whose text lacks "Job was cancelled" in any letter case; a
                // cancelled job has still already sent an error Resource to the caller above.
                BaseApplication.sendErrorData(
                    "createAJudgeMeReview",
                    gson.toJson(requestBody),
                    "",
                    it.message ?: it.toString()
                )
            }
        }
    }

    // Looks up the service's product id for a store product handle.
    suspend fun getJudgeMeProductId(
        service:RestInterface,
        shopDomain:String,
        handle:String,
        apiToken:String,
        liveData: (Resource<*>) -> Unit
    ) {
        // Built before the call so both error paths share it; the report keeps the shop domain and
        // handle, while the real apiToken reaches only the service call.
        val bodyData = hashMapOf(
            "shopDomain" to shopDomain,
            "handle" to handle,
            "apiToken" to "***"
        )
        runCatching {
            service.getJudgeMeProductId(shopDomain, handle, apiToken)
        }.onSuccess {
            if (it.isSuccessful) {
                liveData(Resource.success(it.body()))
            } else {
                liveData(Resource.error(it.message(), null))
                BaseApplication.sendErrorData(
                    "getJudgeMeProductId",
                    gson.toJson(bodyData),
                    it.code().toString(),
                    it.errorBody()?.string() ?: ""
                )
            }
        }.onFailure {
            liveData(Resource.error(it.message ?: it.toString(), null))
            // Cancelled jobs are not reported
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getJudgeMeProductId",
                    gson.toJson(bodyData),
                    "",
                    it.message ?: it.toString()
                )
            }
        }
    }

    // Fetches one page of reviews; reviewsPage and reviewsPerPage are forwarded as strings with no
    // range check.
    suspend fun getJudgeMeProductReviews(
        service:RestInterface,
        shopDomain:String,
        reviewsPage:String,
        reviewsPerPage:String,
        apiToken:String,
        productId:String,
        liveData: (Resource<*>) -> Unit
    ) {
        // Paging values are left out, so the report identifies the call by shop and product only;
        // the token is masked.
        val bodyData = hashMapOf(
            "shopDomain" to shopDomain,
            "productId" to productId,
            "apiToken" to "***"
        )
        runCatching {
            // Arguments are positional, so they must follow the interface method's parameter
            // order.
            service.getJudgeMeProductReviews(shopDomain, reviewsPage, reviewsPerPage, apiToken, productId)
        }.onSuccess {
            if (it.isSuccessful) {
                liveData(Resource.success(it.body()))
            } else {
                liveData(Resource.error(it.message(), null))
                BaseApplication.sendErrorData(
                    "getJudgeMeProductReviews",
                    gson.toJson(bodyData),
                    it.code().toString(),
                    it.errorBody()?.string() ?: ""
                )
            }
        }.onFailure {
            liveData(Resource.error(it.message ?: it.toString(), null))
            // Cancelled jobs are not reported
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getJudgeMeProductReviews",
                    gson.toJson(bodyData),
                    "",
                    it.message ?: it.toString()
                )
            }
        }
    }

    // Fetches the review count for a product; its report map has the same keys as the reviews-page
    // map.
    suspend fun getJudgeMeProductReviewsCount(
        service:RestInterface,
        shopDomain:String,
        apiToken:String,
        productId:String,
        liveData: (Resource<*>) -> Unit
    ) {
        val bodyData = hashMapOf(
            "shopDomain" to shopDomain,
            "productId" to productId,
            "apiToken" to "***"
        )
        runCatching {
            service.getJudgeMeProductReviewsCount(shopDomain, apiToken, productId)
        }.onSuccess {
            if (it.isSuccessful) {
                liveData(Resource.success(it.body()))
            } else {
                liveData(Resource.error(it.message(), null))
                BaseApplication.sendErrorData(
                    "getJudgeMeProductReviewsCount",
                    gson.toJson(bodyData),
                    it.code().toString(),
                    it.errorBody()?.string() ?: ""
                )
            }
        }.onFailure {
            liveData(Resource.error(it.message ?: it.toString(), null))
            // Cancelled jobs are not reported
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getJudgeMeProductReviewsCount",
                    gson.toJson(bodyData),
                    "",
                    it.message ?: it.toString()
                )
            }
        }
    }

}
