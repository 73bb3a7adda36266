package com.bratelor.shopifymobileapp.repository.models.responseModel

/**
 * The "status" object of ProductReviewsResponseModel; nothing reads its members.
 */
class ProductReviewsStatus
