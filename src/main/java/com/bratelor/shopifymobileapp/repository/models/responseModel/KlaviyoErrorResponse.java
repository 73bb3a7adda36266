package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The error body of a Klaviyo call.
 */
public final class KlaviyoErrorResponse {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
