/*
 * Carries the cart-wide minimums for amount, quantity and weight, read-only once parsed.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppCartLimits {
    /**
     * All three limits are kept as text, so callers must parse each one before comparing, and a
     * missing key gives null.
     */
    @SerializedName("minimum_cart_amount")
    private String minimumCartAmount;

    @SerializedName("minimum_cart_quantity")
    private String minimumCartQuantity;

    @SerializedName("minimum_cart_weight")
    private String minimumCartWeight;

    public final String getMinimumCartAmount() {
        return this.minimumCartAmount;
    }

    public final String getMinimumCartQuantity() {
        return this.minimumCartQuantity;
    }

    public final String getMinimumCartWeight() {
        return this.minimumCartWeight;
    }
}
