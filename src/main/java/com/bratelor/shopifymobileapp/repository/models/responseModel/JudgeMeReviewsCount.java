package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The number of Judge.me reviews of a product.
 */
public final class JudgeMeReviewsCount {
    @SerializedName("count")
    private long count;

    public final long getCount() {
        return this.count;
    }
}
