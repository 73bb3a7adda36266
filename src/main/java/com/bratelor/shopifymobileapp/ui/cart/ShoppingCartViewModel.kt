/*
 * Runs the cart and checkout network requests through ShopifyRepository and hands their results to
 * the UI as LiveData. Each public method except sendAbandonedCartTags launches a coroutine on
 * Dispatchers.IO in viewModelScope and passes the repository a callback. On Status.Success, that
 * callback casts the result's data to the type the request returns and posts it to that request's
 * own stream. Otherwise it wraps the result's message in an Exception and posts it to the one
 * error stream. Every request reports failures to that same stream, so an observer cannot tell
 * from it alone which call failed.
 */
package com.bratelor.shopifymobileapp.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

class ShoppingCartViewModel(private val shopifyRepository: ShopifyRepository): ViewModel() {

    /**
     * Each request kind has its own private mutable stream. The matching public LiveData below
     * exposes it read-only, so only this class can post values.
     */
    private val _rechargeCheckoutResponse = MutableLiveData<CheckoutModel>()
    private val _rechargeResponse = MutableLiveData<RechargeResponseModel>()
    private val _checkoutGenerateResponse = MutableLiveData<CheckOutResponse>()
    private val _emailUpdateResponse = MutableLiveData<CheckOutResponse>()
    private val _getCartDetailsResponse = MutableLiveData<GetCartDetailsResponse>()
    private val _draftOrderResponse = MutableLiveData<String>()
    /**
     * The one failure stream fed by all of the callbacks below.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    val rechargeCheckoutResponse: LiveData<CheckoutModel> = _rechargeCheckoutResponse
    val rechargeResponse: LiveData<RechargeResponseModel> = _rechargeResponse
    val checkoutGenerateResponse: LiveData<CheckOutResponse> = _checkoutGenerateResponse
    val emailUpdateResponse: LiveData<CheckOutResponse> = _emailUpdateResponse
    val getCartDetailsResponse: LiveData<GetCartDetailsResponse> = _getCartDetailsResponse
    val draftOrderResponse: LiveData<String> = _draftOrderResponse
    val errorResponse: LiveData<Throwable> = _errorResponse

    /**
     * Posts the draft-order response body as raw text rather than as a parsed model.
     */
    fun createADraftOrder(service: RestInterface, requestBody: DraftOrderRequestBody2) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.createADraftOrder2(service, requestBody) {
                if (it.status == Status.Success) {
                    // A null body is treated as a failure: the callback posts "No content" as an
                    // error and skips the success post. The labelled return exits only the
                    // callback lambda, not the coroutine.
                    val response = it.data as ResponseBody?
                    if (response == null) {
                        _errorResponse.postValue(Exception("No content"))
                        return@createADraftOrder2
                    }
                    // ResponseBody.string() reads and consumes the whole body, so it can be read
                    // only once.
                    _draftOrderResponse.postValue(response.string())
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    /**
     * The token goes to the repository ahead of the request body. The result is a CheckoutModel.
     */
    fun doRechargeCheckout(service: RestInterface, requestBody: CheckoutRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.doRechargeCheckout(
                service,
                token,
                requestBody
            ) {
                if (it.status == Status.Success) {
                    // The cast is nullable, so a Success result with no data posts null to
                    // observers instead of reaching the error stream.
                    val response = it.data as CheckoutModel?
                    _rechargeCheckoutResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun generateCheckoutURL(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            // The query body is passed to the repository unchanged. The parsed CheckOutResponse
            // goes to checkoutGenerateResponse.
            shopifyRepository.generateCheckout(service, token, query) {
                if (it.status == Status.Success) {
                    val response = it.data as CheckOutResponse
                    _checkoutGenerateResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun getCartDetails(service: RestInterface, request: CartDetailsRequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.getCartDetails(service, request) {
                if (it.status == Status.Success) {
                    // Like the recharge calls, a null payload on Success is posted as null rather
                    // than treated as an error.
                    val response = it.data as GetCartDetailsResponse?
                    _getCartDetailsResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun getRechargeResponse(service: RestInterface, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.getRechargeResponse(service, token) {
                if (it.status == Status.Success) {
                    // Here too a null payload is posted as null, so observers of rechargeResponse
                    // must handle null.
                    val response = it.data as RechargeResponseModel?
                    _rechargeResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    // The e-mail update goes through the same checkout endpoint as checkout generation.
    fun updateCheckoutEmail(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.generateCheckout(
                service,
                token,
                query
            ) {
                if (it.status == Status.Success) {
                    val response = it.data as CheckOutResponse
                    // The repository call is the same as generateCheckoutURL's. Posting here
                    // rather than to checkoutGenerateResponse lets observers tell an e-mail update
                    // apart from checkout generation.
                    _emailUpdateResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    /**
     * Unlike the methods above, this one is a suspend function without its own launch. It runs in
     * whatever coroutine and dispatcher the caller uses, and its lifetime is not tied to
     * viewModelScope.
     */
    suspend fun sendAbandonedCartTags(service: RestInterface, authorization: String, body: AbandonedCartTagsRequestBody) {
        shopifyRepository.sendAbandonedCartTags(service, authorization, body) {
            // The result is only written to standard output. It is never posted to any LiveData,
            // including errorResponse, so no observer learns of success or failure.
            print(it)
        }
    }
}
