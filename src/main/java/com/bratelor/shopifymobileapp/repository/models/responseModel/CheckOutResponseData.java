package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a checkout reply: each mutation gives the checkout and its user errors.
 */
public final class CheckOutResponseData {
    @SerializedName("checkoutCreate")
    private CheckoutShippingAddressUpdate checkoutCreate;

    @SerializedName("checkoutEmailUpdate")
    private CheckoutShippingAddressUpdate checkoutEmailUpdate;

    public final CheckoutShippingAddressUpdate getCheckoutCreate() {
        return this.checkoutCreate;
    }

    public final CheckoutShippingAddressUpdate getCheckoutEmailUpdate() {
        return this.checkoutEmailUpdate;
    }
}
