/*
 * Gson fills the single field from "collectionByHandle". When that key is missing or null the
 * getter returns null, so callers test it before reading products.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The shop of a product list reply.
 */
public final class ShopifyShopData {
    @SerializedName("collectionByHandle")
    private ShopifyCollectionByHandle collectionByHandle;

    public final ShopifyCollectionByHandle getCollectionByHandle() {
        return this.collectionByHandle;
    }
}
