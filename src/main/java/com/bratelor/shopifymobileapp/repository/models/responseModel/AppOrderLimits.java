/*
 * Pairs cart-wide minimums with per-product minimums, both read-only after parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AppOrderLimits {
    @SerializedName("cart_limits")
    private AppCartLimits cartLimits;

    /**
     * Null, not empty, when "product_limits" is missing; each entry ties one product to its
     * minimum quantity.
     */
    @SerializedName("product_limits")
    private ArrayList<AppProductLimits> productLimits;

    public final AppCartLimits getCartLimits() {
        return this.cartLimits;
    }

    public final ArrayList<AppProductLimits> getProductLimits() {
        return this.productLimits;
    }
}
