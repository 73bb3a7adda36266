/*
 * Loads a customer's metafields through the repository on an IO coroutine tied to this ViewModel
 * and publishes the outcome as LiveData. A successful result goes to
 * customerRechargeOrdersResponse; any other outcome goes to errorResponse as a Throwable. Screens
 * observe both fields, then call getCustomerMetaFields.
 */
package com.bratelor.shopifymobileapp.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The account screens read the customer's metafields, where the subscription app keeps the link
 * to the customer's subscription page.
 */
class AccountViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {
    /**
     * Only this class posts to the backing field; observers get the read-only view below. It holds
     * null when the repository reports success with null data.
     */
    private val _customerRechargeOrdersResponse = MutableLiveData<MetaFieldsResponse?>()
    val customerRechargeOrdersResponse: LiveData<MetaFieldsResponse?> get() = _customerRechargeOrdersResponse

    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    fun getCustomerMetaFields(adminService: RestInterface, customerId: String, token: String) {
        // Adding Dispatchers.IO to the scope's context runs the repository call off the main
        // thread. The call is also cancelled when the ViewModel is cleared, which is why the
        // results below use postValue rather than setValue.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getCustomerMetaFields(adminService, token, customerId) {
                // Every status other than Status.Success goes to errorResponse, with the
                // repository's message wrapped in an Exception.
                if (it.status == Status.Success) {
                    _customerRechargeOrdersResponse.postValue(it.data as MetaFieldsResponse?)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }
}
