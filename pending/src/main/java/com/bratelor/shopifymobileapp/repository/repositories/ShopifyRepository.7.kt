package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

// Suspend calls to the REST API: results and errors go to the callback, and failures
// other than a cancelled job are reported through BaseApplication.sendErrorData.
class ShopifyRepository(private val gson: Gson){
    suspend fun getArticleResponse(restInterface: RestInterface,accessToken: String,blogId: String,articleId: String,callback: (Resource<*>) -> Unit){
        // Only the ids go into the report; the access token is never sent with it.
        val errorRequestData = hashMapOf("blogId" to blogId, "articleId" to articleId)
        runCatching {
            restInterface.getArticleResponse(accessToken,blogId,articleId)
        }.onSuccess {
            // The callback runs before the report, so the caller has the result even if
            // sendErrorData throws.
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
                val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                // A non-2xx Retrofit response has a null body(), which Gson writes as "null". The
                // code is the HTTP status, e.g. 404 gives "404".
                BaseApplication.sendErrorData("getArticleResponse", gson.toJson(errorRequestData), it.raw().code.toString(), gson.toJson(it.body())?:"")
            }
        }.onFailure {
            val errorMessage =  it.message
            // A throwable with no message falls back to its toString(), so the caller always gets
            // non-null text.
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
            // runCatching also catches coroutine cancellation, so the callback still gets an error
            // on cancel. Only a throwable whose message is exactly "Job was cancelled" (any case)
            // skips the report.
            if (!it.message.equals("Job was cancelled", ignoreCase = true)){
                // There is no response here, so the status code is sent as "".
                BaseApplication.sendErrorData("getArticleResponse", gson.toJson(errorRequestData), "", it.message ?: it.toString())
            }
        }
    }
    suspend fun getBlogs(restInterface: RestInterface,accessToken: String,blogId: String,callback: (Resource<*>) -> Unit){
        val errorRequestData = hashMapOf("blogId" to blogId)
        runCatching {
            restInterface.getBlogs(accessToken,blogId)
        }.onSuccess {
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
                val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                BaseApplication.sendErrorData("getBlogs", gson.toJson(errorRequestData), it.raw().code.toString(), gson.toJson(it.body())?:"")
            }
        }.onFailure {
            val errorMessage =  it.message
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
            if (!it.message.equals("Job was cancelled", ignoreCase = true)){
                BaseApplication.sendErrorData("getBlogs", gson.toJson(errorRequestData), "", it.message ?: it.toString())
            }
        }
    }

     suspend fun getCartDetails(restInterface: RestInterface,requestBody : CartDetailsRequestBody,callback: (Resource<*>) -> Unit) {
        runCatching {
            restInterface.getCartDetails(requestBody)
        }.onSuccess {
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
               val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                // The whole request body is reported here, not a map of ids.
                BaseApplication.sendErrorData("getCartDetails", gson.toJson(requestBody), it.raw().code.toString(), gson.toJson(it.body())?:"")
            }
        }.onFailure {
            val errorMessage =  it.message
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
           if (!it.message.equals("Job was cancelled", ignoreCase = true)){
               BaseApplication.sendErrorData("getCartDetails", gson.toJson(requestBody), "", it.message ?: it.toString())
           }
        }
    }

    suspend fun getCustomerMetaFields(restInterface: RestInterface,accessToken: String,customerId: String,callback: (Resource<*>) -> Unit){
        val errorRequestData = hashMapOf("customerId" to customerId)
        runCatching {
            restInterface.getCustomerMetaFields(accessToken,customerId)
        }.onSuccess {
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
                val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                BaseApplication.sendErrorData("getCustomerMetaFields", gson.toJson(errorRequestData), it.raw().code.toString(), gson.toJson(it.body())?:"")
            }
        }.onFailure {
            val errorMessage =  it.message
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
            if (!it.message.equals("Job was cancelled", ignoreCase = true)){
                BaseApplication.sendErrorData("getCustomerMetaFields", gson.toJson(errorRequestData), "", it.message ?: it.toString())
            }
        }
    }
}
