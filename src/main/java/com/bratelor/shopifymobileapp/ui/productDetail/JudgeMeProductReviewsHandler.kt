/*
 * Forwards a fetched review list to the view model when the status is Success, posting null if the
 * data is absent. Failures are only logged under the getJudgeMeProductReviews tag, so no error
 * reaches observers of the response.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class JudgeMeProductReviewsHandler(
    private val viewModel: ProductDetailsViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(input: Resource<*>) {
        if (input.status == Status.Success) {
            val response = input.data as JudgeMeReviewModel?
            viewModel._getJudgeMeReviewsResponse.postValue(response)
        } else logger(
            "getJudgeMeProductReviews",
            "getJudgeMeProductReviews:  " + input.message
        )
    }
}
