/*
 * Wraps the ShopifyProduct read from a reply's product key. It has no setter, so only Gson fills
 * it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ShopifyProductResponse {
    @SerializedName("product")
    private ShopifyProduct product;

    public final ShopifyProduct getProduct() {
        return this.product;
    }
}
