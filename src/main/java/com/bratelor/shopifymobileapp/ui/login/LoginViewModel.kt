/*
 * Runs the login screen's network calls on the IO dispatcher through ShopifyRepository and
 * publishes each result to observers. The five calls are customer field login, login, forgot
 * password, user details and registration. Each public method launches a coroutine in
 * viewModelScope and passes the caller's RestInterface, token and body to the matching repository
 * method. It then handles the callback according to its Status. Successful data is cast to the
 * expected type and posted to that call's own LiveData, while every call's failures go into one
 * shared error LiveData. Calls may run at the same time, so results can arrive in a different
 * order from the calls.
 */
package com.bratelor.shopifymobileapp.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.ForgotPasswordResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

class LoginViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {

    private val _loginResponse = MutableLiveData<LoginResponse>()
    private val _customerFieldLoginResponse = MutableLiveData<ResponseBody>()
    private val _userResponse = MutableLiveData<LoginResponse>()
    private val _registerResponse = MutableLiveData<LoginResponse>()
    private val _forgotPasswordResponse = MutableLiveData<ForgotPasswordResponse>()

    /**
     * All five calls post their failures here, so the value alone does not show which call failed.
     * postValue keeps only the latest value if several arrive before the main thread delivers
     * them.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    fun doCustomerFieldLogin(
        service: RestInterface,
        token: String,
        requestBody: CustomerFieldLoginRequestBody,
    ) {
        // Launching in viewModelScope ties the request to this ViewModel, so it is cancelled when
        // the ViewModel is cleared. Dispatchers.IO keeps the network work off the main thread,
        // which is why results are sent with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.doCustomerFieldLogin(service, token, requestBody) { response ->
                when (response.status) {
                    Status.Success -> {
                        // The non-null cast needs data to be a non-null ResponseBody here;
                        // anything else throws inside the callback instead of reaching the error
                        // LiveData.
                        _customerFieldLoginResponse.postValue(response.data as ResponseBody)
                    }
                    Status.Error -> {
                        // Only Status.Error is handled in this when, and the repository's message
                        // is wrapped in a plain Exception, which may carry a null message.
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

    fun doLogin(
        service: RestInterface,
        token: String,
        query: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.doLogin(service, token, query) { response ->
                when (response.status) {
                    Status.Success -> {
                        _loginResponse.postValue(response.data as LoginResponse)
                    }
                    Status.Error -> {
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

    fun forgotPassword(
        service: RestInterface,
        token: String,
        query: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.forgotPassword(service, token, query) { response ->
                when (response.status) {
                    Status.Success -> {
                        // The nullable cast lets a successful response with null data be posted as
                        // null rather than throwing.
                        _forgotPasswordResponse.postValue(response.data as ForgotPasswordResponse?)
                    }
                    else -> {
                        // Any status other than Success falls to this branch.
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

    fun getUserDetails(
        service: RestInterface,
        token: String,
        query: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.getUserDetails(service, token, query) { response ->
                when (response.status) {
                    Status.Success -> {
                        _userResponse.postValue(response.data as LoginResponse)
                    }
                    else -> {
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

    fun registerUser(
        service: RestInterface,
        token: String,
        query: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.registerUser(service, token, query) { response ->
                when (response.status) {
                    Status.Success -> {
                        _registerResponse.postValue(response.data as LoginResponse)
                    }
                    else -> {
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

    /**
     * Exposed as read-only LiveData so that only this class can post values.
     */
    val loginResponse: LiveData<LoginResponse>
        get() = _loginResponse

    val customerFieldLoginResponse: LiveData<ResponseBody>
        get() = _customerFieldLoginResponse

    val userResponse: LiveData<LoginResponse>
        get() = _userResponse

    val registerResponse: LiveData<LoginResponse>
        get() = _registerResponse

    val forgotPasswordResponse: LiveData<ForgotPasswordResponse>
        get() = _forgotPasswordResponse

    val errorResponse: LiveData<Throwable>
        get() = _errorResponse
}
