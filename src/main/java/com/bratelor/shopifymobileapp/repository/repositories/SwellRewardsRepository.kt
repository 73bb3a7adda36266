/*
 * Runs two Swell REST calls through the given RestInterface and passes each outcome to the
 * callback as a Resource. A 2xx response becomes success with its parsed body. A non-2xx response
 * or a thrown exception becomes an error with null data, and after the callback it is also
 * reported through BaseApplication.sendErrorData.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

class SwellRewardsRepository(private val gson: Gson) {

    suspend fun fetchCustomerDetails(ri: RestInterface, customerId: String, callback: (data: Resource<Any?>) -> Unit) {
        // Only the request itself is guarded here, so an exception thrown by the callback inside
        // onSuccess propagates to the caller.
        runCatching {
            ri.fetchSwellCustomerDetails(customerId = customerId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.raw().message, null))
                BaseApplication.sendErrorData("fetchCustomerDetails", customerId, response.raw().code.toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { it ->
            callback(Resource.error(it.message ?: it.toString(), null))
            // runCatching also catches coroutine cancellation, so a cancelled job still reaches
            // the callback as an error; this case-insensitive text check only keeps that case out
            // of the report.
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData("fetchCustomerDetails", customerId, "", it.message?:it.toString())
            }
        }
    }

    suspend fun getAllCustomers(ri: RestInterface, callback: (data: Resource<Any?>) -> Unit) {
        runCatching {
            ri.getAllSwellCustomers()
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.raw().message, null))
                BaseApplication.sendErrorData("getAllCustomers", "", response.raw().code.toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure { it ->
            callback(Resource.error(it.message ?: it.toString(), null))
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData("getAllCustomers", "", "", it.message?:it.toString())
            }
        }
    }
}
