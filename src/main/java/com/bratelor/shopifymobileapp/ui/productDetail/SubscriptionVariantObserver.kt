/*
 * Variant counterpart of the subscription check. On success it posts the MetaFieldsResponse,
 * possibly null, to productVariantMetaFieldsResponse; any other status only prints the message to
 * standard output.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class SubscriptionVariantObserver(private val model: ProductDetailsViewModel) :
    (Resource<Any>) -> Unit {
    override fun invoke(response: Resource<Any>) {
        if (response.status == Status.Success) {
            val model = response.data as MetaFieldsResponse?
            this.model._productVariantMetaFieldsResponse.postValue(model)
        } else {
            System.out.print(response.message)
        }
    }
}
