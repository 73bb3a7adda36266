/*
 * Middle layer of the shipping-line response that reads the "checkoutShippingLineUpdate" key into
 * a CheckoutShippingLineUpdate, so a caller reaches the checkout by
 * getData().getCheckoutShippingLineUpdate().getCheckout(), null-checking each step.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class CheckoutShippingLineUpdateResponseData {
    @SerializedName("checkoutShippingLineUpdate")
    private CheckoutShippingLineUpdate checkoutShippingLineUpdate;

    public final CheckoutShippingLineUpdate getCheckoutShippingLineUpdate() {
        return checkoutShippingLineUpdate;
    }

    public final void setCheckoutShippingLineUpdate(CheckoutShippingLineUpdate checkoutShippingLineUpdate) {
        this.checkoutShippingLineUpdate = checkoutShippingLineUpdate;
    }
}
