package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A collection with a page of its products.
 */
public final class ShopifyCollectionByHandle {
    @SerializedName("products")
    private ShopifyProducts2 products;

    public final ShopifyProducts2 getProducts() {
        return this.products;
    }
}
