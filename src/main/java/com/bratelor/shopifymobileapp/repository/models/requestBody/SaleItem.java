/*
 * Holds one sold line of the sale report as four JSON-mapped Strings: title, product id, variant
 * id and price.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

/**
 * One sold cart line of the sale report.
 */
public final class SaleItem {
    @SerializedName("title")
    private String title;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("variant_id")
    private String variantId;

    /**
     * A String, not a number, so the price is sent with exactly the text the caller set; nothing
     * here parses, rounds or formats it.
     */
    @SerializedName("price")
    private String price;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }
}
