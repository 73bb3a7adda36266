package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the gift card mutation.
 */
public final class AddGiftCodeResponse {
    @SerializedName("data")
    private GiftCodeData data;

    public final GiftCodeData getData() {
        return this.data;
    }
}
