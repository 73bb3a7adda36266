package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One up-sell / cross-sell rule: the product (numeric id) and its related products as a JSON
 * array of UpSellCrossSellProducts, kept as a string.
 */
public final class AppUpSellCrossSell {
    @SerializedName("product_id")
    private String productId;

    @SerializedName("relation_products")
    private String relationProducts;

    public final String getProductId() {
        return this.productId;
    }

    public final String getRelationProducts() {
        return this.relationProducts;
    }
}
