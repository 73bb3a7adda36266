/*
 * Callback the repository invokes with a product-details Resource. On success it posts the data,
 * cast to ShopifyProductDetailsResponse and possibly null, to the ViewModel's details LiveData;
 * otherwise it posts an Exception carrying the message to errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class ProductDetailsResponseObserver(private val model: ProductDetailsViewModel) :
    (Resource<Any>) -> Unit {
    override fun invoke(response: Resource<Any>) {
        if (response.status == Status.Success) {
            val model = response.data as ShopifyProductDetailsResponse?
            this.model._productDetailsResponse.postValue(model)
        } else {
            this.model._errorResponse.postValue(Exception(response.message))
        }
    }
}
