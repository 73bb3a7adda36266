/*
 * Receives the product-options Resource. On success it posts the data as
 * ProductOptionResponseModel, and because that cast is to a non-null type, null data throws. Any
 * other status posts an Exception with the message to errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class ProductOptionsResponseObserver(private val model: ProductDetailsViewModel) :
    (Resource<Any>) -> Unit {
    override fun invoke(response: Resource<Any>) {
        if (response.status == Status.Success) {
            val model = response.data as ProductOptionResponseModel
            this.model._productOptionResponse.postValue(model)
        } else {
            this.model._errorResponse.postValue(Exception(response.message))
        }
    }
}
