/*
 * Holds one address-update payload as Gson reads it: the updated checkout, typed
 * ShippingRateResponseCheckout, and the list of CheckoutCreateError entries reported against the
 * change.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CheckoutShippingAddressUpdate {
    @SerializedName("checkout")
    private ShippingRateResponseCheckout checkout;
    /**
     * Stays null when the JSON omits the key, so callers must null-check before iterating.
     */
    @SerializedName("userErrors")
    private ArrayList<CheckoutCreateError> userErrors;

    public final ShippingRateResponseCheckout getCheckout() {
        return checkout;
    }

    public final ArrayList<CheckoutCreateError> getUserErrors() {
        return userErrors;
    }

    public final void setCheckout(ShippingRateResponseCheckout shippingRateResponseCheckout) {
        checkout = shippingRateResponseCheckout;
    }

    public final void setUserErrors(ArrayList<CheckoutCreateError> errors) {
        userErrors = errors;
    }
}
