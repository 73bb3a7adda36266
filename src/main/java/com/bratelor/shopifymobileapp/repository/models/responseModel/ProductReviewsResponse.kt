package com.bratelor.shopifymobileapp.repository.models.responseModel

/**
 * The "response" object of ProductReviewsResponseModel; nothing reads its members.
 */
class ProductReviewsResponse
