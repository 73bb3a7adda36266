/*
 * Ties a minimum quantity, kept as a string, to one product entry.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppProductLimits {
    @SerializedName("minimum_product_quantity")
    private String minimumProductQuantity;

    /**
     * Holds a single AppProductLimitsProduct despite the plural key "products".
     */
    @SerializedName("products")
    private AppProductLimitsProduct products;

    public final String getMinimumProductQuantity() {
        return this.minimumProductQuantity;
    }

    public final AppProductLimitsProduct getProducts() {
        return this.products;
    }
}
