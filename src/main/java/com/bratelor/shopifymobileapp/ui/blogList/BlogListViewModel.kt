/*
 * Loads a blog through ShopifyRepository and reports the outcome on two observable streams:
 * blogsResponse on success and errorResponse otherwise. Each stream is written privately and
 * exposed read-only, so only getBlogs can change it.
 */
package com.bratelor.shopifymobileapp.ui.blogList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.repository.models.responseModel.BlogsResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlogListViewModel constructor(private val shopifyRepository: ShopifyRepository) :
    ViewModel() {

    private val _blogsResponse = MutableLiveData<BlogsResponse>()
    val blogsResponse: LiveData<BlogsResponse> get() = _blogsResponse

    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    fun getBlogs(
        service: RestInterface, token: String,
        blogId: String
    ) {
        // The work runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared. postValue is used because the callback runs off the main thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getBlogs(
                service,
                token,
                blogId
            ) {
                val response: Resource<*
                        > = it
                if (response.status == Status.Success) {
                    // A successful Resource is expected to carry a BlogsResponse in data.
                    _blogsResponse.postValue(response.data as BlogsResponse)
                } else {
                    // The failure message is wrapped in an Exception so that observers receive a
                    // Throwable, and the message may be null.
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }
}
