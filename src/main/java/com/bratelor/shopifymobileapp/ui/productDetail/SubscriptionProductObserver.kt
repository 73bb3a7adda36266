/*
 * Routes the product subscription check. On success it posts the data, possibly null, as
 * MetaFieldsResponse to productMetaFieldsResponse; otherwise it prints the message to standard
 * output without a newline.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class SubscriptionProductObserver(private val model: ProductDetailsViewModel) :
    (Resource<Any>) -> Unit {
    override fun invoke(response: Resource<Any>) {
        if (response.status == Status.Success) {
            val model = response.data as MetaFieldsResponse?
            this.model._productMetaFieldsResponse.postValue(model)
        } else {
            System.out.print(response.message)
        }
    }
}
