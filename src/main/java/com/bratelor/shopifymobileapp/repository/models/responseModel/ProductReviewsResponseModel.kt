/*
 * Holds the status and response objects Gson reads from a product reviews reply.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class ProductReviewsResponseModel(
    @SerializedName("status") var status: ProductReviewsStatus,
    @SerializedName("response") var response: ProductReviewsResponse
)
