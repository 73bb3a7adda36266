package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

// Repository of suspend calls, among them the ones that register a user and remove a
// coupon or gift code, reporting results and errors through the callback and the error reporter.
class ShopifyRepository(private val gson: Gson) {
    /**
     * Invokes the callback exactly once per call chain, with success for any 2xx status and error
     * otherwise. Unlike the coupon and gift calls, it reports an empty query instead of the
     * request body text.
     */
    suspend fun registerUser(
        restInterface: RestInterface,
        token: String,
        body: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        val response = try {
            restInterface.userCall(token, body = body)
        } catch (e: Throwable) {
            // The callback gets the error even when the job was cancelled, since Throwable covers
            // cancellation exceptions; only the report below is skipped in that case.
            callback.invoke(Resource.error(e.message ?: e.toString(), null))

            // Report the error unless the job was cancelled.
            if (!e.message.equals("Job was cancelled", ignoreCase = true)) {
                // There is no HTTP status when the call throws, so the error code is empty.
                BaseApplication.sendErrorData(
                    methodName = "registerUser",
                    query = "",
                    errorCode = "",
                    errorMessage = e.message ?: e.toString()
                )
            }
            return
        }

        if (response.isSuccessful) {
            // The body is passed as is, so an empty 2xx response yields success with a null value.
            callback.invoke(Resource.success(response.body()))
        } else {
            // A 429 makes no callback here; the repeated call with the same arguments invokes it
            // once it gets a non-429 result or an exception. The repeat has no delay or count.
            if (response.raw().code == 429) {
                // Too many requests: call again.
                registerUser(restInterface, token, body, callback)
            } else {
                callback.invoke(Resource.error(response.raw().message, null))

                // The error code is the HTTP status as text, for example "500".
                BaseApplication.sendErrorData(
                    methodName = "registerUser",
                    query = "",
                    errorCode = response.raw().code.toString(),
                    errorMessage = gson.toJson(response.body()) ?: ""
                )
            }
        }
    }

    suspend fun removeCouponCode(
        restInterface: RestInterface,
        token: String,
        body: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        // The try covers only the network call, so an exception thrown by the callback is not
        // caught here.
        val response = try {
            restInterface.removeCouponCode(token, body = body)
        } catch (e: Throwable) {
            callback.invoke(Resource.error(e.message ?: e.toString(), null))

            // Report the error unless the job was cancelled.
            if (!e.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    methodName = "removeCouponCode",
                    query = body.requestBodyToString(),
                    errorCode = "",
                    errorMessage = e.message ?: e.toString()
                )
            }
            return
        }

        if (response.isSuccessful) {
            callback.invoke(Resource.success(response.body()))
        } else {
            if (response.raw().code == 429) {
                // Too many requests: call again.
                removeCouponCode(restInterface, token, body, callback)
            } else {
                callback.invoke(Resource.error(response.raw().message, null))

                BaseApplication.sendErrorData(
                    methodName = "removeCouponCode",
                    query = body.requestBodyToString(),
                    errorCode = response.raw().code.toString(),
                    errorMessage = gson.toJson(response.body()) ?: ""
                )
            }
        }
    }

    suspend fun removeGiftCode(
        restInterface: RestInterface,
        token: String,
        body: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        val response = try {
            restInterface.removeGiftCode(token, body = body)
        } catch (e: Throwable) {
            callback.invoke(Resource.error(e.message ?: e.toString(), null))

            // Report the error unless the job was cancelled.
            if (!e.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    methodName = "removeGiftCode",
                    query = body.requestBodyToString(),
                    errorCode = "",
                    errorMessage = e.message ?: e.toString()
                )
            }
            return
        }

        if (response.isSuccessful) {
            callback.invoke(Resource.success(response.body()))
        } else {
            if (response.raw().code == 429) {
                // Too many requests: call again.
                removeGiftCode(restInterface, token, body, callback)
            } else {
                callback.invoke(Resource.error(response.raw().message, null))

                BaseApplication.sendErrorData(
                    methodName = "removeGiftCode",
                    query = body.requestBodyToString(),
                    errorCode = response.raw().code.toString(),
                    errorMessage = gson.toJson(response.body()) ?: ""
                )
            }
        }
    }
}
