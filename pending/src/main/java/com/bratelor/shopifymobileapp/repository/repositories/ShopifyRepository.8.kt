package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

/**
 * Wraps RestInterface calls. Each method turns the response or exception into one Resource for
 * callBack and sends failures to BaseApplication.sendErrorData.
 */
class ShopifyRepository {

    private val gson = Gson()

    suspend fun getDefaultAddress(restInterface: RestInterface, customerToken: String, requestBody: RequestBody, callBack: (Resource<Any>) -> Unit) {
        var responseError: Throwable? = null
        // Any Throwable, cancellation included, is caught here. Exactly one of response and
        // responseError ends up non-null, so callBack runs once per call.
        val response = try {
            restInterface.getDefaultAddress(customerToken,body = requestBody)
        } catch (e: Throwable) {
            responseError = e
            null
        }

        response?.let { resp ->
            if (resp.isSuccessful) {
                // let, not ?.let: a successful response with an empty body still reaches callBack
                // as success(null).
                resp.body().let { body ->
                    callBack(Resource.success(body))
                }
            } else { // response.isSuccessful==false
                val code = resp.code()
                // Each 429 sends the same request again at once, with no count or delay. callBack
                // fires only once a non-429 response or an exception arrives.
                if (code == 429) {
                    // Rate limited: send the same request again
                    getDefaultAddress(restInterface, customerToken, requestBody, callBack)
                } else {
                    callBack(Resource.error(resp.message(), null))
                    BaseApplication.sendErrorData("getDefaultAddress",requestBodyToString(requestBody),code.toString(),gson.toJson(response.body()) ?: "")
                }
            }
        }
        responseError?.let {
            // Some throwables have no message, so the class string is used as the title instead.
            val errorTitle = it.message ?: it.toString()
            callBack(Resource.error(errorTitle, null))
            // Coroutine cancellation still reaches callBack as an error but is not reported. A
            // null message does not equal the text, so it is reported.
            if (!it.message.equals("Job was cancelled", ignoreCase = true))
                BaseApplication.sendErrorData("getDefaultAddress", requestBodyToString(requestBody), "",it.message ?: it.toString())
        }
    }

    suspend fun getFilteredProducts(restInterface: RestInterface, handle : String,filteredArray: String,orderBy:String,page:Int,fields:String? = null,callBack: (Resource<Any>) -> Unit) {

            // This map is used only as the payload of the error report. It mirrors the query
            // arguments, and "view" may be null.
            val hashMap= HashMap<String,Any?>()
            hashMap.put("handle",handle)
            hashMap.put("filteredKeys",filteredArray)
            hashMap.put("sortBy",orderBy)
            hashMap.put("page",page)
            hashMap.put("view",fields)
            var responseError: Throwable? = null
            val response = try {
                restInterface.getFilteredProducts(
                    handle = handle,
                    sortBy = orderBy,
                    filteredKeys = filteredArray,
                    page = page,
                    view = fields
                )
            } catch (e: Throwable) {
                responseError = e
                null
            }

            response?.let { resp ->
                if (resp.isSuccessful) {
                    resp.body().let { body ->
                        callBack(Resource.success(body))
                    }
                } else { // response.isSuccessful==false
                    val code = resp.code()
                    // A 404 means the filter matched nothing. It goes to callBack as "No products"
                    // and is not reported as an error.
                    if (code == 404) {
                        callBack(Resource.error("No products", null))
                    } else {
                        callBack(Resource.error(resp.message(), null))
                        BaseApplication.sendErrorData("getFilteredProducts",gson.toJson(hashMap),code.toString(),gson.toJson(response.body()) ?: "")
                    }
                }
            }
            responseError?.let {
                val errorTitle = it.message ?: it.toString()
                callBack(Resource.error(errorTitle, null))
                if (!it.message.equals("Job was cancelled", ignoreCase = true))
                    BaseApplication.sendErrorData("getFilteredProducts",gson.toJson(hashMap),"",it.message ?: it.toString())
            }

    }

    suspend fun getOrderDetail(restInterface: RestInterface,token:String,orderId:String,callBack: (Resource<Any>) -> Unit) {
            // This map is used only as the payload of the error report for this request.
            val hashMap= HashMap<String,Any>()
            hashMap.put("token",token)
            hashMap.put("orderId",orderId)
            var responseError: Throwable? = null
            val response = try {
                restInterface.getOrderDetail(accessToken = token, orderId = orderId)
            } catch (e: Throwable) {
                responseError = e
                null
            }

            response?.let { resp ->
                if (resp.isSuccessful) {
                    resp.body().let { body ->
                        callBack(Resource.success(body))
                    }
                } else { // response.isSuccessful==false
                    val code = resp.code()
                    callBack(Resource.error(resp.message(), null))
                    BaseApplication.sendErrorData("getOrderDetail",gson.toJson(hashMap),code.toString(),gson.toJson(response.body()) ?: "")

                }
            }
            responseError?.let {
                val errorTitle = it.message ?: it.toString()
                callBack(Resource.error(errorTitle, null))
                if (!it.message.equals("Job was cancelled", ignoreCase = true))
                    BaseApplication.sendErrorData("getOrderDetail",gson.toJson(hashMap),"",it.message ?: it.toString())
            }

    }

    suspend fun getOrderList(restInterface: RestInterface, token: String,requestBody: RequestBody, callBack: (Resource<Any>) -> Unit) {
            var responseError: Throwable? = null
            val response = try {
                restInterface.getOrders(accessToken = token, body = requestBody)
            } catch (e: Throwable) {
                responseError = e
                null
            }

            response?.let { resp ->
                if (resp.isSuccessful) {
                    resp.body().let { body ->
                        callBack(Resource.success(body))
                    }
                } else { // response.isSuccessful==false
                    val code = resp.code()
                    if (code == 429) {
                        // Rate limited: send the same request again
                        getOrderList(restInterface, token, requestBody, callBack)
                    } else {
                        callBack(Resource.error(resp.message(), null))
                        // The request body is sent to the report as text, so it can be read next
                        // to the status code.
                        BaseApplication.sendErrorData(
                            "getOrderList",
                            requestBodyToString(requestBody),
                            code.toString(),
                            gson.toJson(response.body()) ?: ""
                        )
                    }
                }
            }
            responseError?.let {
                val errorTitle = it.message ?: it.toString()
                callBack(Resource.error(errorTitle, null))
                if (!it.message.equals("Job was cancelled", ignoreCase = true))
                    BaseApplication.sendErrorData(
                        "getOrderList",
                        requestBodyToString(requestBody),
                        "",
                        it.message ?: it.toString()
                    )
            }

    }
}
