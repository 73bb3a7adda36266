/*
 * Wraps two RestInterface calls so that each outcome reaches the caller through the postResponse
 * callback as a Resource, instead of letting the call's exception escape. Each method catches any
 * Throwable from the call, posts an error and reports it through BaseApplication.sendErrorData,
 * tagged with the method name and the application id. A non-successful HTTP reply posts
 * response.message() and reports the status code and error body. A successful reply posts the raw
 * body, typed only as Any.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

class AppDetailsRepository(private val gson: Gson) {

    suspend fun collectAppDetails(
        restInterface: RestInterface,
        squareIdApplicationId: String, sqaureSecret: String?,
        postResponse: (result: Resource<Any>) -> Unit
    ) {
        val response: retrofit2.Response<out Any>
        try {
            response = restInterface.collectAppDetails(squareIdApplicationId, sqaureSecret)

        } catch (e: Throwable) {
            postResponse(Resource.error(e.message ?: e.toString(), null))
            // Cancelled coroutines are not reported as errors
            if (e.toString().contains("Job was cancelled", true).not()) {
                BaseApplication.sendErrorData(
                    "collectAppDetails",
                    squareIdApplicationId, "", e.message ?: e.toString()
                )
            }
            // Returning here stops the code below from reading the unassigned response, and
            // postResponse has already fired once.
            return
        }
        if (response.isSuccessful) {
            postResponse(Resource.success(response.body()))
        } else {
            postResponse(Resource.error(response.message(), null))
            // errorBody().string() reads the body once, and a missing body is reported as an empty
            // string.
            BaseApplication.sendErrorData(
                "collectAppDetails",
                squareIdApplicationId, response.code().toString(), response.errorBody()?.string() ?: ""
            )
        }
    }


    suspend fun collectAppToken(
        restInterface: RestInterface,
        squareIdApplicationId: String,
        postResponse: (result: Resource<Any>) -> Unit
    ) {
        val response: retrofit2.Response<out Any>
        try {
            response = restInterface.collectAppToken(squareIdApplicationId)

        } catch (e: Throwable) {
            // Unlike collectAppDetails, every thrown failure here, cancellation included, posts
            // this fixed message and is always reported.
            postResponse(Resource.error("No internet connection", null))
            BaseApplication.sendErrorData(
                "collectAppToken",
                squareIdApplicationId, "", e.message ?: e.toString()
            )
            return

        }

        if (response.isSuccessful) {
            postResponse(Resource.success(response.body()))
        } else {
            postResponse(Resource.error(response.message(), null))
            BaseApplication.sendErrorData(
                "collectAppToken",
                squareIdApplicationId, response.code().toString(), response.errorBody()?.string() ?: ""
            )
        }
    }
}
