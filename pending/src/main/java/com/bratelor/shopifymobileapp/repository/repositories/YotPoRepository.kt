package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Yotpo calls run asynchronously and answer through the caller's callback. Failed calls are also
 * sent to BaseApplication.sendErrorData, with their inputs serialised by gson.
 */
class YotPoRepository constructor(private val gson: Gson) {

    fun getYotPoReviewsOfAProduct(
        service: RestInterface,
        apiKey: String,
        productId: String,
        callback: Callback<YotPoReviewForProductModel>
    ) {
        val inputs = gson.toJson(hashMapOf("apiKey" to apiKey, "productId" to productId))
        service.getYotPoReviewsOfAProduct(apiKey, productId).enqueue(reporting("getYotPoReviewsOfAProduct", inputs, callback))
    }

    fun createYotPoReview(service: RestInterface, body: YotPoCreateReviewRequestBody, callback: Callback<ResponseBody>) {
        service.createYotPoReview(body).enqueue(reporting("createYotPoReview", gson.toJson(body), callback))
    }

    private fun <T> reporting(functionName: String, inputs: String, callback: Callback<T>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (!response.isSuccessful) {
                BaseApplication.sendErrorData(functionName, inputs, response.code().toString(), response.message())
            }
            callback.onResponse(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            BaseApplication.sendErrorData(functionName, inputs, "", t.message ?: t.toString())
            callback.onFailure(call, t)
        }
    }
}
