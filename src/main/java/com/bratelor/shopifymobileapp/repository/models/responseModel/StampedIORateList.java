/*
 * Gson builds one of these for each element of the array that stampedAllRateReview returns.
 * productId stays text, while rating and count are boxed, so an absent key gives null, not 0.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The Stamped.io rating of one product (numeric id).
 */
public final class StampedIORateList {
    @SerializedName("productId")
    private String productId;

    @SerializedName("rating")
    private Double rating;

    @SerializedName("count")
    private Integer count;

    public final String getProductId() {
        return this.productId;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final Integer getCount() {
        return this.count;
    }
}
