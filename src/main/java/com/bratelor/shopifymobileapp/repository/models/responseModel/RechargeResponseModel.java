package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The Recharge reply to a checkout look-up.
 */
public final class RechargeResponseModel {
    @SerializedName("checkout")
    private RechargeCheckout checkout;

    public final RechargeCheckout getCheckout() {
        return this.checkout;
    }
}
