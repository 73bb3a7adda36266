/*
 * Runs product searches through two repositories and exposes each kind of result as read-only
 * LiveData, backed by a private mutable field. Each search method launches a coroutine in
 * viewModelScope on the IO dispatcher and hands the repository a callback. On success, the
 * callback posts the payload to that search's own LiveData; otherwise it posts an Exception
 * carrying the response message to errorResponse, which all three searches share. Results are sent
 * with postValue, so they reach observers on the main thread even when the callback runs on a
 * background thread.
 */
package com.bratelor.shopifymobileapp.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifySearchResponse
import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class SearchViewModel(
    private val repository: SearchaniseRepository,
    private val shopifyRepository: ShopifyRepository
) : ViewModel() {

    /**
     * Only doSearch writes to this field.
     */
    private val _searchProductResponse: MutableLiveData<ShopifyCollectionByHandle> =
        MutableLiveData<ShopifyCollectionByHandle>()
    val searchProductResponse: LiveData<ShopifyCollectionByHandle>
        get() = _searchProductResponse

    private val _searchaniseProductResponse: MutableLiveData<SearchanizeItemResponse> =
        MutableLiveData<SearchanizeItemResponse>()
    val searchaniseProductResponse: LiveData<SearchanizeItemResponse>
        get() = _searchaniseProductResponse

    private val _boostSearchaniseProductResponse: MutableLiveData<SearchData> =
        MutableLiveData<SearchData>()
    val boostSearchaniseProductResponse: LiveData<SearchData>
        get() = _boostSearchaniseProductResponse

    /**
     * All three searches share this field, so an observer cannot tell which search failed, and a
     * later failure replaces an earlier one that was not yet observed.
     */
    private val _errorResponse: MutableLiveData<Throwable> = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    fun doSearch(service: RestInterface, token: String, query: RequestBody) {
        // Adding Dispatchers.IO replaces the scope's main dispatcher for the network call, while
        // viewModelScope still cancels the coroutine when the ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getSearchProducts(
                service, token, query, { response ->
                    if (response.status == Status.Success) {
                        // The useful result sits two levels deep in the response.
                        val responseData =
                            (response.data as ShopifySearchResponse?)?.data?.data
                        // If the payload or either nested data is null, nothing is posted, neither
                        // a result nor an error, so observers get no update at all.
                        responseData?.let {
                            _searchProductResponse.postValue(it)
                        }
                    } else {
                        // If the response has no message, the Exception's message is null.
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    fun doSearchaniseSearch(service: RestInterface, apiKey: String, query: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.doSearchaniseSearch(service, apiKey, query, { response ->
                if (response.status == Status.Success) {
                    // Unlike doSearch, a null payload is posted as is, so observers must handle a
                    // null value.
                    _searchaniseProductResponse.postValue(response.data as SearchanizeItemResponse?)
                } else {
                    _errorResponse.postValue(Exception(response.message))
                }
            })
        }
    }

    fun doSearchaniseSearch1(service: RestInterface, filter: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.doSearchaniseSearch1(service, filter, { response ->
                if (response.status == Status.Success) {
                    // A null payload reaches observers as null here as well.
                    _boostSearchaniseProductResponse.postValue(response.data as SearchData?)
                } else {
                    _errorResponse.postValue(Exception(response.message))
                }
            })
        }
    }
}
