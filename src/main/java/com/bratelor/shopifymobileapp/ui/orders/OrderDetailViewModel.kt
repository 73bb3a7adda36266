/*
 * Loads one order's details and cancels an order through ShopifyRepository, turning each callback
 * result into LiveData for the UI. Each call runs in a coroutine on the IO dispatcher. A
 * successful payload goes to that call's own LiveData, and any other status goes to the shared
 * errorResponse, so observers watch both.
 */
package com.bratelor.shopifymobileapp.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.CancelOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetailModel
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderDetailViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {

    private val _orderDetailResponse = MutableLiveData<OrderDetailModel>()
    val orderDetailResponse: LiveData<OrderDetailModel> get() = _orderDetailResponse

    private val _cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    val cancelOrderResponse: LiveData<CancelOrderResponse> get() = _cancelOrderResponse

    /**
     * Both calls write here, so a failure from either lands in the same place and an observer
     * cannot tell from the value alone which request failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    fun cancelAnOrder(service: RestInterface, token: String, orderId: String) {
        // Adding Dispatchers.IO keeps the viewModelScope job, so the request is cancelled when the
        // ViewModel is cleared, while the work moves off the main thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.cancelAnOrder(service, token, orderId) {
                if (it.status == Status.Success) {
                    _cancelOrderResponse.postValue(it.data as CancelOrderResponse?)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }

    }

    fun getOrderDetail(service: RestInterface, token: String, orderId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getOrderDetail(service, token, orderId) {
                if (it.status == Status.Success) {
                    // Unlike the nullable cast in cancelAnOrder, this cast is non-null, so a
                    // Success result must carry an OrderDetailModel or the cast throws inside the
                    // coroutine.
                    _orderDetailResponse.postValue(it.data as OrderDetailModel)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }
}
