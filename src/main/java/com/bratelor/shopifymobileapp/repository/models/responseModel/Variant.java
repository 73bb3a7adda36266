/*
 * Holds one product variant that Gson reads from snake_case keys, with a setter and a getter for
 * each field and no logic. Prices stay strings, ids are primitive longs, and the inventory count
 * is a boxed Integer.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Variant {
    /**
     * Price text such as "19.99"; price is a string as well, so both need parsing before they can
     * be compared.
     */
    @SerializedName("compare_at_price")
    private String compareAtPrice;
    /**
     * Primitive, so a missing id leaves 0; productId behaves the same way.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("inventory_policy")
    private String inventoryPolicy;
    /**
     * The boxed Integer keeps a missing or null count as null, distinct from a real 0, so unboxing
     * it without a null check can throw.
     */
    @SerializedName("inventory_quantity")
    private Integer inventoryQuantity;
    @SerializedName("price")
    private String price;
    @SerializedName("product_id")
    private long productId;
    @SerializedName("title")
    private String title;

    public final void setCompareAtPrice(String compareAtPrice) {
        this.compareAtPrice = compareAtPrice;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setInventoryPolicy(String inventoryPolicy) {
        this.inventoryPolicy = inventoryPolicy;
    }

    public final void setInventoryQuantity(Integer inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(long productId) {
        this.productId = productId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCompareAtPrice() {
        return this.compareAtPrice;
    }

    public final long getId() {
        return this.id;
    }

    public final String getInventoryPolicy() {
        return this.inventoryPolicy;
    }

    public final Integer getInventoryQuantity() {
        return this.inventoryQuantity;
    }

    public final String getPrice() {
        return this.price;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final String getTitle() {
        return this.title;
    }
}
