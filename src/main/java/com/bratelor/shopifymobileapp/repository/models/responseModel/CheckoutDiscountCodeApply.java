package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The checkout after a discount code was applied.
 */
public final class CheckoutDiscountCodeApply {
    @SerializedName("checkout")
    private DiscountCheckout checkout;

    public final DiscountCheckout getCheckout() {
        return this.checkout;
    }
}
