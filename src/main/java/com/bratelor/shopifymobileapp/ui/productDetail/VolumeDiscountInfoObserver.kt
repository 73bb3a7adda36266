/*
 * Delivers the volume-discount Resource. On success it posts the data as VolumeDiscountInfo, a
 * non-null cast that throws when the data is null; any other status posts an Exception with the
 * message to errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class VolumeDiscountInfoObserver(private val model: ProductDetailsViewModel) :
    (Resource<Any>) -> Unit {
    override fun invoke(response: Resource<Any>) {
        if (response.status == Status.Success) {
            val model = response.data as VolumeDiscountInfo
            this.model._volumeDiscountInfo.postValue(model)
        } else {
            this.model._errorResponse.postValue(Exception(response.message))
        }
    }
}
