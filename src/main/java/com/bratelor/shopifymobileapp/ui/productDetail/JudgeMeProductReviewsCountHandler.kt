/*
 * Delivers a reviews-count result to the view model: on Success the data is cast to a nullable
 * JudgeMeReviewsCount and posted. Any other status is logged with its message and leaves the
 * observed value unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewsCount
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class JudgeMeProductReviewsCountHandler(
    private val viewModel: ProductDetailsViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(input: Resource<*>) {
        if (input.status == Status.Success) {
            val response = input.data as JudgeMeReviewsCount?
            viewModel._judgeMeReviewsCount.postValue(response)
        } else logger("getJudgeMeProductReviewsCount", "getJudgeMeProductReviewsCount:  " + input.message)
    }
}
