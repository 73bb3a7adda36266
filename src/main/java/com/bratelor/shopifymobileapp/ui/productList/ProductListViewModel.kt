/*
 * Runs three repository calls off the main thread and turns each callback result into a LiveData
 * value the screen can observe. Collection products, search results and review rates each have
 * their own stream. Failures of the first two calls go to one shared error stream. Values are set
 * with postValue because the work runs on Dispatchers.IO.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIORateList
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

class ProductListViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {
    private val _productsResponse = MutableLiveData<ShopifyCollectionByHandle>()
    private val _boostSearchaniseProductResponse = MutableLiveData<SearchData>()
    private val _stampedRateReview = MutableLiveData<ArrayList<StampedIORateList>>()
    /**
     * Shared by the products and search calls, so observers see only the latest failure from
     * either call; the review call never posts here.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    val productsResponse: LiveData<ShopifyCollectionByHandle> get() = _productsResponse
    val boostSearchaniseProductResponse: LiveData<SearchData> get() = _boostSearchaniseProductResponse
    val stampedRateReview: LiveData<ArrayList<StampedIORateList>> get() = _stampedRateReview
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    fun getCollectionProductsByHandle(service: RestInterface, token: String, query: RequestBody) {
        // Adding Dispatchers.IO to the scope's own context keeps the scope's Job, so the work is
        // still cancelled when the view model is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getProductsByHandle(service, token, query) { response ->
                when (response.status) {
                    Status.Success -> {
                        // The cast assumes success data is a ShopifyProductListResponse; any other
                        // type throws ClassCastException. A null data, shop or collectionByHandle
                        // reports the "No products" error.
                        val _data = (response.data as ShopifyProductListResponse).data?.shop?.collectionByHandle
                        if (_data != null) {
                            _productsResponse.postValue(_data!!)
                        } else {
                            _errorResponse.postValue(Exception("No products"))
                        }
                    }

                    else -> {
                        // response.message may be null, which gives an Exception with no message.
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

    fun searchProducts(service: RestInterface, filter: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.doSearchaniseSearch1(service,filter) { response ->
                when (response.status) {
                    Status.Success -> {
                        // The nullable cast lets null success data reach observers as a null value
                        // instead of an error.
                        var _data = response.data as SearchData?
                        _boostSearchaniseProductResponse.postValue(_data)
                    }
                    else -> {
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

    fun stampedAllRateReview(service: RestInterface, body: RequestBody){
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Only success posts a value; for any other status observers get no update at all.
            shopifyRepository.stampedAllRateReview(service, body) { response ->
                when (response.status) {
                    Status.Success -> {
                        // The cast is unchecked, so the element type is not verified here.
                        val responseData = response.data as ArrayList<StampedIORateList>
                        _stampedRateReview.postValue(responseData)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
