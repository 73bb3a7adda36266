/*
 * Shipping-rate block read by Gson: a ready flag and the list of CheckoutShippingRate options.
 * ArrayList and each element are Serializable, so the whole object can be serialized.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class CheckoutShippingRates implements Serializable {
    /**
     * Boxed, so a missing key leaves it null rather than false, and unboxing that null throws.
     */
    @SerializedName("ready")
    private Boolean ready;
    @SerializedName("shippingRates")
    private ArrayList<CheckoutShippingRate> shippingRates;

    public final Boolean getReady() {
        return ready;
    }

    public final ArrayList<CheckoutShippingRate> getShippingRates() {
        return shippingRates;
    }

    public final void setReady(Boolean ready) {
        this.ready = ready;
    }

    public final void setShippingRates(ArrayList<CheckoutShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }
}
