/*
 * Fetches app details and an app token through AppDetailsRepository and publishes the results to
 * observers as LiveData. Each public stream is a read-only view of a private MutableLiveData, so
 * only this class writes to it. Both fetches launch in viewModelScope on the IO dispatcher, so
 * they stop when the ViewModel is cleared. Their failures share one error stream. Callers observe
 * the LiveData, then call a collect method.
 */
package com.bratelor.shopifymobileapp.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDetails
import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class SplashViewModel(private val appRepository: AppDetailsRepository) : ViewModel() {

    private val mutableAppDetailsResponse = MutableLiveData<AppDetails>()
    val appDetailsResponse: LiveData<AppDetails> = mutableAppDetailsResponse
    private val mutableErrorDetailsResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> = mutableErrorDetailsResponse
    private val mutableAppInstallResponse = MutableLiveData<AppInstallResponse>()
    val appInstallResponse: LiveData<AppInstallResponse> = mutableAppInstallResponse
    private val mutableTokenResponse = MutableLiveData<String>()
    val tokenResponse: LiveData<String> = mutableTokenResponse

    /**
     * On success, posts the AppDetails; any other status posts a generic Exception to
     * errorResponse without the repository's message.
     */
    fun collectAppDetails(service: RestInterface, view: String?, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            appRepository.collectAppDetails(service, token, view) { response ->
                if (response.status == Status.Success) {
                    mutableAppDetailsResponse.postValue(response.data as AppDetails)
                } else {
                    mutableErrorDetailsResponse.postValue(Exception(""))
                }
            }
        }
    }

    fun collectAppToken(
        service: RestInterface,
        url: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            appRepository.collectAppToken(
                service,
                url
            ) { response ->
                if (response.status == Status.Success) {
                    // postValue is used because the callback may run on the IO thread; string()
                    // reads the whole body at once and can be called only once per body.
                    mutableTokenResponse.postValue((response.data as ResponseBody).string())
                } else {
                    mutableErrorDetailsResponse.postValue(Exception(response.message))
                }
            }
        }
    }

}
