/*
 * Gson fills the one field from the "checkoutShippingAddressUpdate" key. When that key is missing
 * or null, the getter returns null, so callers check it before reading deeper.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the checkout shipping address update reply.
 */
public final class ShippingRateResponseData {
    @SerializedName("checkoutShippingAddressUpdate")
    private CheckoutShippingAddressUpdate checkoutShippingAddressUpdate;

    public final CheckoutShippingAddressUpdate getCheckoutShippingAddressUpdate() {
        return this.checkoutShippingAddressUpdate;
    }
}
