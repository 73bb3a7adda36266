package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

class SwellRewardsRepository(private val gson: Gson) {

    suspend fun fetchCustomerDetails(ri: RestInterface, customerId: String, callback: (data: Resource<Any?>) -> Unit) {
        runCatching {
            ri.fetchSwellCustomerDetails(customerId = customerId)
        }.onSuccess { response ->
            if (response.a()) {
                callback(Resource.success(response.b))
            } else {
                callback(Resource.error(response.a.q, null))
                BaseApplication.sendErrorData("fetchCustomerDetails", customerId, response.a.r.toString(), gson.toJson(response.b)?:"")
            }
        }.onFailure { it ->
            callback(Resource.error(it.message ?: it.toString(), null))
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData("fetchCustomerDetails", customerId, "", it.message?:it.toString())
            }
        }
    }

    suspend fun getAllCustomers(ri: RestInterface, callback: (data: Resource<Any?>) -> Unit) {
        runCatching {
            ri.getAllSwellCustomers()
        }.onSuccess { response ->
            if (response.a()) {
                callback(Resource.success(response.b))
            } else {
                callback(Resource.error(response.a.q, null))
                BaseApplication.sendErrorData("getAllCustomers", "", response.a.r.toString(), gson.toJson(response.b) ?: "")
            }
        }.onFailure { it ->
            callback(Resource.error(it.message ?: it.toString(), null))
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData("getAllCustomers", "", "", it.message?:it.toString())
            }
        }
    }
}
