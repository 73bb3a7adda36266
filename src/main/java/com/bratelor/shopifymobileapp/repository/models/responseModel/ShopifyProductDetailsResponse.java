/*
 * Top-level wrapper for a product details reply. The JSON data object is read as a
 * ShopifyProductEdge, which carries the product node and its recommendations.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ShopifyProductDetailsResponse {
    @SerializedName("data")
    private ShopifyProductEdge data;

    public final ShopifyProductEdge getData() {
        return this.data;
    }

    public final void setData(ShopifyProductEdge data) {
        this.data = data;
    }
}
