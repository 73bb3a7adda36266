/*
 * Exposes wish-list add, fetch and remove operations to the UI through LiveData. Each public
 * method launches a coroutine on the IO dispatcher and calls the matching HulkAppsRepository
 * function with a callback. That callback posts a success result into the LiveData for that
 * operation. Any non-success status from any of the three operations is posted to the one shared
 * errorResponse, so that stream alone does not tell which call failed.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.WishListByHulkAppsResponse
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WishListViewModel(private val hulkAppsRepository: HulkAppsRepository) : ViewModel() {
    private val _wishListByHulkAppsResponse = MutableLiveData<WishListByHulkAppsResponse>()
    private val _wishListItemDeleteResponse = MutableLiveData<AddWishListModel>()
    private val _addItemToWishListResponse = MutableLiveData<AddWishListModel>()
    /**
     * Shared failure stream holding an Exception built from the repository's message; a null
     * message gives an Exception with no message.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val addItemToWishListResponse: LiveData<AddWishListModel>
        get() = _addItemToWishListResponse
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse
    val wishListByHulkAppsResponse: LiveData<WishListByHulkAppsResponse>
        get() = _wishListByHulkAppsResponse

    val wishListItemDeleteResponse: LiveData<AddWishListModel>
        get() = _wishListItemDeleteResponse

    fun addItemToWishList(
        service: RestInterface,
        appId: String,
        customerId: String,
        body: WishListModel
    ) {
        // The coroutine is cancelled when the ViewModel is cleared, so a result that arrives
        // afterwards is never posted.
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.addItemToWishList(
                service,
                customerId,
                appId,
                body
            ) {
                if (it.status == Status.Success) {
                    // The cast throws if data is null or of another type; postValue is needed
                    // because this callback runs off the main thread.
                    _addItemToWishListResponse.postValue(it.data as AddWishListModel)
                } else {
                    /*Pass error to MutableLiveData*/
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun getWishListProducts(service: RestInterface, appId: String, customerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.getWishListProducts(
                service,
                appId,
                customerId
            ) {
                if (it.status == Status.Success) {
                    // postValue delivers on the main thread later, so if two fetches finish close
                    // together, observers may see only the later result.
                    _wishListByHulkAppsResponse.postValue(it.data as WishListByHulkAppsResponse)
                } else {
                    /*Pass error to MutableLiveData*/
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    /**
     * The removed entry is identified by both productId and variantId; the result shares the
     * AddWishListModel type with the add result but arrives on its own LiveData.
     */
    fun removeItemFromWishList(
        service: RestInterface,
        appId: String,
        customerId: String,
        productId: String,
        variantId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.removeItemFromWishList(
                service,
                appId,
                customerId,
                productId,
                variantId
            ) {
                if (it.status == Status.Success) {
                    _wishListItemDeleteResponse.postValue(it.data as AddWishListModel)
                } else {
                    /* Pass error to MutableLiveData*/
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

}
