/*
 * Routes a reviews-settings Resource to the view model: success posts its data cast to
 * HulkAppsReviewsSettingsResponse, and any other status posts an Exception carrying the Resource
 * message to the error response.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class HulkAppsReviewCustomFieldsHandler(
    private val viewModel: ProductDetailsViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(input: Resource<*>) {
        if (input.status == Status.Success) {
            viewModel._hulkAppsReviewsSettingsResponse.postValue(input.data as HulkAppsReviewsSettingsResponse)
        } else viewModel._errorResponse.postValue(Exception(input.message))
    }
}
