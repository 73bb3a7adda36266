/*
 * Publishes fetched reviews to the view model on success, using a nullable cast so a success
 * without data posts null. Other statuses are only logged under the getHulkAppsReviews tag, so
 * observers see no update.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class HulkAppsReviewsHandler(
    private val viewModel: ProductDetailsViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(input: Resource<*>) {
        if (input.status == Status.Success) {
            val response = input.data as HulkReviewResponse?
            viewModel._hulkAppsReviewsResponse.postValue(response)
        } else logger("getHulkAppsReviews", "getHulkAppsReviews:  " + input.message)
    }
}
