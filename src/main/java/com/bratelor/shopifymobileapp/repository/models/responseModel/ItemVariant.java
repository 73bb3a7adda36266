/*
 * Describes the variant of a line item by its id, sku, title, price and ItemImage, all decoded
 * from JSON keys of the same names.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ItemVariant implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * This is null when the variant has no image key, so callers reading
     * getImage().getOriginalSrc() must check it first.
     */
    @SerializedName("image")
    private ItemImage image;
    /**
     * The price stays a string as received, so it keeps the exact decimal text from the JSON and
     * must be parsed before any arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("sku")
    private String sku;
    @SerializedName("title")
    private String title;

    public final String getId() {
        return this.id;
    }

    public final ItemImage getImage() {
        return this.image;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setImage(final ItemImage image) {
        this.image = image;
    }

    public final void setPrice(final String price) {
        this.price = price;
    }

    public final void setSku(final String sku) {
        this.sku = sku;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
