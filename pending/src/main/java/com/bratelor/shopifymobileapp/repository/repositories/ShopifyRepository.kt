package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import okhttp3.RequestBody

/**
 * Wraps RestInterface calls with one pattern: a success body goes to callback, a 429 repeats the
 * request, and other outcomes send an error to callback and report through sendErrorData.
 */
class ShopifyRepository constructor(
    private val gson: Gson
) {
    /**
     * On success, callback receives Resource.success with response.body(), which may be null.
     */
    suspend fun applyCouponCode(
        restInterface: RestInterface,
        couponCode: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            restInterface.applyCouponCode(couponCode, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) callback(Resource.success(response.body()))
            else {
                // Retry when the server rate-limits the request
                if(response.raw().code == 429){
                    // A 429 re-issues the call with the same arguments. Only the final non-429
                    // outcome invokes callback, so each top-level call fires it once.
                    applyCouponCode(restInterface, couponCode, requestBody, callback)
                } else {
                    // callback runs before the report, and the error carries the HTTP status
                    // message rather than the body.
                    callback(Resource.error(response.raw().message, null))
                    BaseApplication.sendErrorData(
                        "applyCouponCode",
                        requestBody.requestBodyToString(),
                        "${response.raw().code}",
                        gson.toJson(response.body()) ?: ""
                    )
                }
            }
        }.onFailure { throwable ->
            callback(Resource.error(throwable.message?:"$throwable", null))
            // runCatching also catches coroutine cancellation. Those failures still reach
            // callback, but messages containing "Job was cancelled" are not reported through
            // sendErrorData.
            if(!throwable.toString().contains(other = "Job was cancelled", ignoreCase = true)) {
                // No response exists here, so the status-code argument is empty and the
                // throwable's message stands in for the body.
                BaseApplication.sendErrorData(
                    "applyCouponCode",
                    requestBody.requestBodyToString(),
                    "",
                    throwable.message?:"$throwable"
                )
            }

        }
    }

    /**
     * Same handling as applyCouponCode, reported under "applyGiftCode".
     */
    suspend fun applyGiftCode(
        restInterface: RestInterface,
        giftCode: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            restInterface.applyGiftCode(giftCode, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) callback(Resource.success(response.body()))
            else {
                // Retry when the server rate-limits the request
                if(response.raw().code == 429){
                    applyGiftCode(restInterface, giftCode, requestBody, callback)
                } else {
                    callback(Resource.error(response.raw().message, null))
                    BaseApplication.sendErrorData(
                        "applyGiftCode",
                        requestBody.requestBodyToString(),
                        "${response.raw().code}",
                        gson.toJson(response.body()) ?: ""
                    )
                }
            }
        }.onFailure { throwable ->
            callback(Resource.error(throwable.message?:"$throwable", null))
            if(!throwable.toString().contains(other = "Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "applyGiftCode",
                    requestBody.requestBodyToString(),
                    "",
                    throwable.message?:"$throwable"
                )
            }
        }
    }

    /**
     * Same handling as applyCouponCode, reported under "calculateShippingRate".
     */
    suspend fun calculateShippingRate(
        restInterface: RestInterface,
        shippingRateId: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            restInterface.calculateShippingRate(shippingRateId, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) callback(Resource.success(response.body()))
            else {
                // Retry when the server rate-limits the request
                if(response.raw().code == 429){
                    calculateShippingRate(restInterface, shippingRateId, requestBody, callback)
                } else {
                    callback(Resource.error(response.raw().message, null))
                    BaseApplication.sendErrorData(
                        "calculateShippingRate",
                        requestBody.requestBodyToString(),
                        "${response.raw().code}",
                        gson.toJson(response.body()) ?: ""
                    )
                }
            }
        }.onFailure { throwable ->
            callback(Resource.error(throwable.message?:"$throwable", null))
            if(!throwable.toString().contains(other = "Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "calculateShippingRate",
                    requestBody.requestBodyToString(),
                    "",
                    throwable.message?:"$throwable"
                )
            }
        }
    }
}
