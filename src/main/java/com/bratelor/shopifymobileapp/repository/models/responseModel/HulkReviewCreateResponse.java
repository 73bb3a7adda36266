/*
 * Reply to a review create call, holding a text message plus an optional HulkReviewCreateError.
 * When the reply has no "errors" key that field is null, so callers check it before reading the
 * email list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewCreateResponse {
    @SerializedName("errors")
    private HulkReviewCreateError errors;
    @SerializedName("message")
    private String message;

    public final HulkReviewCreateError getErrors() {
        return this.errors;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setErrors(HulkReviewCreateError hulkReviewCreateError) {
        this.errors = hulkReviewCreateError;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
