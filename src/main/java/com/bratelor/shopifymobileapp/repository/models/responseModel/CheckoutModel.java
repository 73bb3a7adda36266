package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The Recharge reply to a checkout create: the checkout and its token.
 */
public final class CheckoutModel {
    @SerializedName("checkout")
    private CheckoutToken checkout;

    public final CheckoutToken getCheckout() {
        return this.checkout;
    }
}
