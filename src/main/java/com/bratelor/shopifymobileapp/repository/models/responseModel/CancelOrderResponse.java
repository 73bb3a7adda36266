package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The Admin API reply to an order cancel: a notice on success, errors on failure.
 */
public final class CancelOrderResponse {
    @SerializedName("notice")
    private String notice;

    @SerializedName("errors")
    private String errors;

    public final String getNotice() {
        return this.notice;
    }

    public final String getErrors() {
        return this.errors;
    }
}
