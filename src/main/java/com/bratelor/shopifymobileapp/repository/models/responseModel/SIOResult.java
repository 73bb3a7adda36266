/*
 * Gson wrapper that holds one SIOReview under the "review" key; it is null when that key is
 * missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One Stamped.io review result.
 */
public final class SIOResult {
    @SerializedName("review")
    private SIOReview review;

    public final SIOReview getReview() {
        return this.review;
    }
}
