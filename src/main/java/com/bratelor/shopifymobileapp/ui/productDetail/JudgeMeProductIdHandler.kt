/*
 * Posts the looked-up product id response to the view model when the status is Success, as a
 * nullable cast so missing data becomes null. On failure the message is only logged, and nothing
 * is posted to observers.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class JudgeMeProductIdHandler(
    private val viewModel: ProductDetailsViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(input: Resource<*>) {
        if (input.status == Status.Success) {
            val response = input.data as JudgeMeProductIdResponse?
            viewModel._getJudgeMeIdResponse.postValue(response)
        } else logger("getJudgeMeProductId", "getJudgeMeProductId:  " + input.message)
    }
}
