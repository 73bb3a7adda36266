package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the discount code removal; only whether data came back is read.
 */
public final class RemoveCouponResponse {
    @SerializedName("data")
    private Object data;

    public final Object getData() {
        return this.data;
    }
}
