package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

// Suspend calls to the REST service that fetch or refresh data, report failures,
// and retry when the server answers with a rate-limit code (429).
class ShopifyRepository(private val gson: Gson) {
    suspend fun refreshCustomerAccessToken(restInterface: RestInterface, token: String, jsonObject: RequestBody,
                                                         completion: (Resource<Any>) -> Unit) {
        runCatching {
            restInterface.refreshCustomerAccessToken(token, body = jsonObject)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            } else if (it.raw().code == 429) {
                // A 429 repeats the same call with the same token and body. Completion is invoked
                // only once, for the first answer that is not 429 or for a thrown failure.
                refreshCustomerAccessToken(restInterface, token, jsonObject, completion)
            } else {
                completion(Resource.error(it.message(), null))
                // Completion runs before the report. For a non-2xx Retrofit response body() is
                // null, and Gson writes that as the text "null", so the report carries "null".
                BaseApplication.sendErrorData("refreshCustomerAccessToken",requestBodyToString(jsonObject),it.code().toString(),gson.toJson(it.body())?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            // runCatching also catches coroutine cancellation, so completion still receives an
            // error and only the report is skipped. A null message compares unequal here, so such
            // failures are still reported.
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                BaseApplication.sendErrorData("refreshCustomerAccessToken",requestBodyToString(jsonObject),"",message)
            }
        }
    }

    suspend fun getUserDetails(restInterface: RestInterface, token: String, jsonObject: RequestBody, completion: (Resource<Any>) -> Unit) {
        runCatching {
            restInterface.userCall(token, body = jsonObject)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            }
            else if (it.raw().code == 429) {
                // Same 429 retry as refreshCustomerAccessToken. The callback fires only after the
                // final attempt.
                getUserDetails(restInterface, token, jsonObject, completion)
            } else {
                completion(Resource.error(it.message(), null))
                BaseApplication.sendErrorData("getUserDetails",requestBodyToString(jsonObject),it.code().toString(),gson.toJson(it.body())?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                BaseApplication.sendErrorData("getUserDetails",requestBodyToString(jsonObject),"",message)
            }
        }
    }

    suspend fun isSubscriptionProduct(restInterface: RestInterface, token: String, id: String,completion: (Resource<Any>) -> Unit) {
        runCatching {
            restInterface.isSubscriptionProduct(token, productId = id)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            } else {
                completion(Resource.error(it.message(), null))
                BaseApplication.sendErrorData("isSubscriptionProduct",gson.toJson(hashMapOf("token" to token, "productId" to id)),it.code().toString(),gson.toJson(it.body())?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "isSubscriptionProduct",gson.toJson(hashMapOf("token" to token, "productId" to id)),"",message)
            }
        }
    }

    suspend fun getVolumeDiscountInfo(restInterface: RestInterface,storeId: String, productId: String,completion: (Resource<Any>) -> Unit) {
        // Built once so both report branches send the same request fields.
        val jsonReq = hashMapOf("storeId" to storeId, "productId" to productId)
        runCatching {
            restInterface.getVolumeDiscountInfo(storeId, productId)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            } else {
                // A 429 is not retried here either and is reported like any other error.
                completion(Resource.error(it.message(), null))
                BaseApplication.sendErrorData("getVolumeDiscountInfo",gson.toJson(jsonReq),it.code().toString(),gson.toJson(it.body())?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                BaseApplication.sendErrorData("getVolumeDiscountInfo",gson.toJson(jsonReq),"",message)
            }
        }
    }
}
