/*
 * Wraps the reply for a product's reviews: Gson puts the "status" object into YotPoStatus and the
 * "response" object into ReviewResponse. Either field stays null when its key is absent from the
 * JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoReviewForProductModel {
    @SerializedName("status")
    private YotPoStatus status;
    @SerializedName("response")
    private ReviewResponse response;

    public final YotPoStatus getStatus() {
        return status;
    }

    public final void setStatus(YotPoStatus yotPoStatus) {
        this.status = yotPoStatus;
    }

    public final ReviewResponse getResponse() {
        return response;
    }

    public final void setResponse(ReviewResponse reviewResponse) {
        this.response = reviewResponse;
    }
}
