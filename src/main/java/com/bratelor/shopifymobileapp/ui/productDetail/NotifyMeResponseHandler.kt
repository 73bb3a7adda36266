/*
 * Passes a notify-me request result to the view model: success posts the data as a nullable
 * NotifyMeResponse, while failure posts an Exception built from the Resource message to the shared
 * error response.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class NotifyMeResponseHandler(
    private val viewModel: ProductDetailsViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(input: Resource<*>) {
        if (input.status == Status.Success) {
            val response = input.data as NotifyMeResponse?
            viewModel._notifyMeResponse.postValue(response)
        } else {
            viewModel._errorResponse.postValue(Exception(input.message))
        }
    }
}
