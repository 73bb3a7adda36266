/*
 * Loads one page of filtered, sorted products for a handle through the repository on the IO
 * dispatcher. The result is exposed as two LiveData streams: the product list on success, or a
 * Throwable when the call fails or returns no products.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProducts
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilteredProductListViewModel(private val shopifyRepository: ShopifyRepository): ViewModel() {
    private val _productsResponse = MutableLiveData<ArrayList<FilteredProductModel>>()
    private val _errorResponse = MutableLiveData<Throwable>()

    val productsResponse:LiveData<ArrayList<FilteredProductModel>>
        get() = _productsResponse

    val errorResponse:LiveData<Throwable>
        get() = _errorResponse

    fun getFilteredProducts(
        service: RestInterface,
        handle: String,
        filteredKeys: String?,
        sortBy: String,
        page: Int,
        view:String?) {
        // The callback runs off the main thread, so results go out through postValue, which hands
        // them to the main thread. If two values are posted before that happens, observers see
        // only the last one.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getFilteredProducts(
                service,
                handle,
                filteredKeys,
                sortBy,
                page, view
            ) {
                if (it.status == Status.Success) {
                    // A Success result must carry a FilteredProducts, or this cast throws.
                    val model = it.data as FilteredProducts
                    val productsModel = model.products
                    when {
                        // Only a null list counts as an error; an empty list is still delivered as
                        // products.
                        productsModel == null -> {
                            _errorResponse.postValue(Exception("No products"))
                        }
                        else -> {
                            _productsResponse.postValue(productsModel)
                        }
                    }
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }
}
