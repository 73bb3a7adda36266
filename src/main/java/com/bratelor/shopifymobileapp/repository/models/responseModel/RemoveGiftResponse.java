package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the gift card removal.
 */
public final class RemoveGiftResponse {
    @SerializedName("data")
    private RemoveGiftData data;

    public final RemoveGiftData getData() {
        return this.data;
    }
}
