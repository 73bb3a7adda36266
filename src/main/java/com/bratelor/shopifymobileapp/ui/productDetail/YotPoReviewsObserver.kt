/*
 * Handles the YotPo reviews Resource. On success it posts the data, null allowed, to
 * getYotPoReviews. Any other status is only logged through logger, so errorResponse is not updated
 * and the reviews LiveData keeps its last value.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class YotPoReviewsObserver(private val model: ProductDetailsViewModel) : (Resource<Any>) -> Unit {
    override fun invoke(response: Resource<Any>) {
        if (response.status == Status.Success) {
            val model = response.data as YotPoReviewForProductModel?
            this.model._getYotPoReviews.postValue(model)
        } else {
            logger("getYotPoReviewsOfAProduct", "getYotPoReviewsOfAProduct:  " + response.message)
        }
    }
}
