/*
 * Names a product and its id as the nested data object of ProductSeenRequestBody, mapped to name
 * and product_id.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ProductSeenData {

    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * The id is a string here, so numeric ids must be turned into text before they are set.
     */
    @SerializedName("product_id")
    @Nullable
    private String productId;

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(@Nullable String productId) {
        this.productId = productId;
    }
}
