/*
 * Payload of the shipping-line update as Gson reads it: the resulting checkout, typed
 * ShippingRateResponseCheckout, plus CheckoutCreateError entries; it sits under
 * CheckoutShippingLineUpdateResponseData.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CheckoutShippingLineUpdate {
    @SerializedName("checkout")
    private ShippingRateResponseCheckout checkout;
    /**
     * Null rather than empty when "userErrors" is missing from the JSON, so check before reading
     * its size.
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
