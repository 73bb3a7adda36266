/*
 * Each function awaits one Yotpo call inside runCatching. A 2xx reply goes to Resource.success
 * with its body, while a non-2xx reply or a thrown exception goes to Resource.error. The service
 * comes in with each call, so the caller picks the RestClient and therefore the base URL.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

/**
 * Each call reports its outcome through the callback exactly once. Failed calls are also sent to
 * BaseApplication.sendErrorData, with their inputs serialised by gson.
 */
class YotPoRepository constructor(private val gson: Gson) {

    suspend fun getYotPoReviewsOfAProduct(
        service: RestInterface,
        apiKey: String,
        productId: String,
        liveData: (Resource<Any>) -> Unit
    ) {
        // Serialised before the call so that both failure branches report the same inputs.
        val inputs = gson.toJson(hashMapOf("apiKey" to apiKey, "productId" to productId))
        runCatching {
            service.getYotPoReviewsOfAProduct(apiKey, productId)
        }.onSuccess {
            if (it.isSuccessful) {
                liveData(Resource.success(it.body()))
            } else {
                liveData(Resource.error(it.message()))
                BaseApplication.sendErrorData("getYotPoReviewsOfAProduct", inputs, it.code().toString(), it.message())
            }
        }.onFailure {
            // A thrown exception has no HTTP status, so the code sent is empty; toString() stands
            // in when the message is null.
            liveData(Resource.error(it.message ?: it.toString()))
            BaseApplication.sendErrorData("getYotPoReviewsOfAProduct", inputs, "", it.message ?: it.toString())
        }
    }

    suspend fun createYotPoReview(service: RestInterface, body: YotPoCreateReviewRequestBody, liveData: (Resource<*>) -> Unit) {
        runCatching {
            service.createYotPoReview(body)
        }.onSuccess {
            if (it.isSuccessful) {
                liveData(Resource.success(it.body()))
            } else {
                // The explicit <Any> is needed because a Resource<*> parameter leaves inference no
                // type to choose.
                liveData(Resource.error<Any>(it.message()))
                // Here the body is serialised only when a failure is reported, not up front.
                BaseApplication.sendErrorData("createYotPoReview", gson.toJson(body), it.code().toString(), it.message())
            }
        }.onFailure {
            liveData(Resource.error<Any>(it.message ?: it.toString()))
            BaseApplication.sendErrorData("createYotPoReview", gson.toJson(body), "", it.message ?: it.toString())
        }
    }
}
