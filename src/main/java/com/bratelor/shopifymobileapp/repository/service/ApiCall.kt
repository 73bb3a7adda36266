package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bratelor.shopifymobileapp.controller.BaseApplication
import retrofit2.Response

/**
 * Posts a successful response to liveData; a failed one is reported to the error collector with
 * the request's URL, its status code and message.
 */
fun apiCall(response: Response<*>, context: Context, liveData: MutableLiveData<Response<*>>) {
    if (response.isSuccessful) {
        liveData.postValue(response)
    } else {
        BaseApplication.sendErrorData(response.raw().request.url.toString(), null, response.code().toString(), response.message())
    }
}
