/*
 * Fetches a blog article or a store page through ShopifyRepository and exposes the results as
 * LiveData. Each fetch launches a coroutine on the IO dispatcher. The repository callback posts
 * the typed data on success, or an Exception carrying the response message otherwise. Both fetches
 * report failures to the same error stream.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.repository.models.responseModel.ArticleModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.PageModel
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BodyHtmlDescriptionViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {


    /**
     * Internal rather than private, so code in the same module can set values; observers use the
     * read-only getters below.
     */
    internal val _pagesResponse = MutableLiveData<PageModel>()
    internal val _articleResponse = MutableLiveData<ArticleModel>()
    internal val _errorResponse = MutableLiveData<Throwable>()
    val articleResponse: LiveData<ArticleModel> get() = _articleResponse
    val errorResponse: LiveData<Throwable> get() = _errorResponse
    val pagesResponse: LiveData<PageModel> get() = _pagesResponse


    fun getArticleResponse(service: RestInterface, token: String, blogId: String, articleId: String) {
        // Adding Dispatchers.IO keeps the scope's job, so the request still stops when the
        // ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO)
        {
            shopifyRepository.getArticleResponse(service, token, blogId, articleId) { response ->


                if (response.status == Status.Success) {
                    // postValue is needed off the main thread; values posted before delivery
                    // collapse to the last one.
                    _articleResponse.postValue(response.data as ArticleModel)

                } else {
                    _errorResponse.postValue(java.lang.Exception(response.message))

                }

            }
        }
    }

    /**
     * Same flow as getArticleResponse, with success going to pagesResponse instead.
     */
    fun getPagesResponse(service: RestInterface, token: String, linkId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO)
        {
            shopifyRepository.getPagesResponse(service, token, linkId) { response ->


                if (response.status == Status.Success) {
                    _pagesResponse.postValue(response.data as PageModel)

                } else {
                    _errorResponse.postValue(java.lang.Exception(response.message))

                }

            }
        }
    }

}
