/*
 * Fetches address details for a place id through RestInterface and hands the result to
 * postResponse as a Resource. Failures, whether thrown or a non-successful HTTP reply, are also
 * reported through BaseApplication.sendErrorData. That report carries the request parameters,
 * serialised to JSON by the injected Gson.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

class GoogleRepository(private val gson: Gson) {

    suspend fun getAddressDetails(
        restInterface: RestInterface,
        token: String?, placeId: String,
        postResponse: (result: Resource<Any>) -> Unit
    ) {
        // The token is masked here, so an error report holds the real placeId beside a masked
        // token value.
        val requestData = hashMapOf(
            "token" to "***",
            "placeId" to placeId
        )
        val response: retrofit2.Response<out Any>
        try {
            response = restInterface.getAddressDetails(placeId, token)

        } catch (e: Throwable) {
            postResponse(Resource.error(e.message ?: e.toString(), null))
            // Cancelled coroutines are not reported as errors
            if (e.toString().contains("Job was cancelled", true).not()) {
                BaseApplication.sendErrorData(
                    "getAddressDetails",
                    gson.toJson(requestData),
                    "", e.message ?: e.toString()
                )
            }
            return
        }

        if (response.isSuccessful) {
            postResponse(Resource.success(response.body()))
        } else {
            postResponse(Resource.error(response.message(), null))
            BaseApplication.sendErrorData(
                "getAddressDetails",
                gson.toJson(requestData),
                response.code().toString(), response.errorBody()?.string() ?: ""
            )
        }
    }

}
