/*
 * Handles the Stamped.io reviews Resource. On success it posts the data, null allowed, to
 * stampedIOProductReviews. Any other status is only written through logger, so errorResponse stays
 * untouched.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class StampedIoReviewsObserver(private val model: ProductDetailsViewModel) :
    (Resource<Any>) -> Unit {
    override fun invoke(response: Resource<Any>) {
        if (response.status == Status.Success) {
            val model = response.data as StampedIOReviewResponse?
            this.model._stampedIOProductReviews.postValue(model)
        } else {
            logger("getStampedIoReviews", "getStampedIoReviews:  " + response.message)
        }
    }
}
