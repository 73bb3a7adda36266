/*
 * Fetches order lists through ShopifyRepository in two forms, by user id or by a RequestBody
 * query, and publishes each to its own LiveData. Both calls run on the IO dispatcher inside
 * viewModelScope. A non-success result becomes an Exception carrying the repository message in the
 * shared errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class OrderViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {
    private val _ordersResponse = MutableLiveData<OrdersResponse>()
    val ordersResponse: LiveData<OrdersResponse> get() = _ordersResponse

    /**
     * This is kept apart from ordersResponse because getOrderList2 yields OrderResponseModel
     * rather than OrdersResponse, and a screen observes whichever one matches the call it makes.
     */
    private val _ordersResponse2 = MutableLiveData<OrderResponseModel>()
    val ordersResponse2: LiveData<OrderResponseModel> get() = _ordersResponse2

    /**
     * Both list calls post failures here, so only the most recent error is held.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    fun getOrderList2(service: RestInterface, token: String, userId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getOrderList2(service, token, userId) {
                if (it.status == Status.Success) {
                    // The cast is non-null, so a Success result must carry an OrderResponseModel;
                    // postValue hands it to the main thread for observers.
                    _ordersResponse2.postValue(it.data as OrderResponseModel)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun getOrderList(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getOrderList(service, token, query) {
                if (it.status == Status.Success) {
                    _ordersResponse.postValue(it.data as OrdersResponse)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }
}
