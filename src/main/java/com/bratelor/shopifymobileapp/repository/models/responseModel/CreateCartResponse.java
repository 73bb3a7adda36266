package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the cart buyer identity update.
 */
public final class CreateCartResponse {
    @SerializedName("data")
    private CreateCartData data;

    public final CreateCartData getData() {
        return this.data;
    }
}
