/*
 * Maps a review-submission Resource to a message on the view model's rating response: a Success
 * status posts a confirmation, and any other status posts a retry notice.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class CreateHulkAppsReviewHandler(
    private val viewModel: ProductDetailsViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(input: Resource<*>) {
        if (input.status == Status.Success) viewModel._ratingResponse.postValue("Review submitted successfully")
        else viewModel._ratingResponse.postValue("Review not submitted, please try again later")
    }
}
