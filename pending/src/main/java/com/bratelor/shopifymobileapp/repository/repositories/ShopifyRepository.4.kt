package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

// Repository calls that create draft orders and manage customer addresses, each reporting
// its outcome through a callback and sending failures to the error log.
class ShopifyRepository(
    private val gson: Gson
) {

    /**
     * Calls back once with success or error. Errors other than cancellation also go to the error
     * log, with the request serialized by Gson.
     */
    suspend fun createADraftOrder(
        api: RestInterface,
        accessToken: String,
        requestBody: DraftOrderRequestBody,
        callback: (Resource<*>) -> Unit
    ){
        // In a suspend function runCatching also catches the CancellationException, so a cancelled
        // call still ends in onFailure and reaches the callback as an error.
        runCatching {
            api.createADraftOrder(accessToken, requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    callback(Resource.error(response.message(), null))
                    // The log entry carries the HTTP status code as text. The failure branch
                    // passes an empty code because no response arrived.
                    BaseApplication.sendErrorData("createADraftOrder",gson.toJson(requestBody),response.raw().code.toString(),
                        gson.toJson(response.body())?:"")
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    // Only the message text is matched. A null message never equals it, so such
                    // failures are always logged.
                    BaseApplication.sendErrorData("createADraftOrder",gson.toJson(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }

    /**
     * Same flow as createADraftOrder, but the request is sent without an access token.
     */
    suspend fun createADraftOrder2(
        api: RestInterface,
        requestBody: DraftOrderRequestBody2,
        callback: (Resource<*>) -> Unit
    ){
        runCatching {
            api.createADraftOrder2(requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    callback(Resource.error(response.message(), null))
                    BaseApplication.sendErrorData("createADraftOrder2",gson.toJson(requestBody),response.raw().code.toString(),
                        gson.toJson(response.body())?:"")
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData("createADraftOrder2",gson.toJson(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }

    /**
     * Like the draft-order calls, except that a 429 answer is retried instead of reported.
     */
    suspend fun createAddress(
        api: RestInterface,
        accessToken: String,
        requestBody: RequestBody,
        callback: (Resource<*>) -> Unit
    ){
        runCatching {
            api.createAddress(accessToken, requestBody = requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    // Too many requests: try again
                    if (response.raw().code == 429){
                        // Retries at once with the same arguments and no limit for as long as the
                        // server answers 429. Only the attempt that ends otherwise calls the
                        // callback, so the callback still runs once.
                        createAddress(api,accessToken,requestBody,callback)
                    }
                    else{
                        callback(Resource.error(response.message(), null))
                        // Address bodies are a raw RequestBody, so they are logged through
                        // requestBodyToString rather than Gson.
                        BaseApplication.sendErrorData("createAddress", requestBodyToString(requestBody),response.raw().code.toString(),
                            gson.toJson(response.body())?:"")
                    }
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData("createAddress",requestBodyToString(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }

    suspend fun deleteAddress(
        api: RestInterface,
        accessToken: String,
        requestBody: RequestBody,
        callback: (Resource<*>) -> Unit
    ){
        runCatching {
            api.deleteAddress(accessToken, requestBody = requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    // Too many requests: try again
                    if(response.raw().code == 429){
                        // Same 429 rule as createAddress: an immediate retry, with the callback
                        // called once by the final attempt.
                        deleteAddress(api,accessToken,requestBody,callback)
                    }
                    else{
                        callback(Resource.error(response.message(), null))
                        BaseApplication.sendErrorData("deleteAddress", requestBodyToString(requestBody),response.raw().code.toString(),
                            gson.toJson(response.body())?:"")
                    }
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData("deleteAddress", requestBodyToString(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }

}
