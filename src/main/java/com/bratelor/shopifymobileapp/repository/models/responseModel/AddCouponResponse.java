package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the discount code mutation.
 */
public final class AddCouponResponse {
    @SerializedName("data")
    private AddCouponData data;

    public final AddCouponData getData() {
        return this.data;
    }
}
