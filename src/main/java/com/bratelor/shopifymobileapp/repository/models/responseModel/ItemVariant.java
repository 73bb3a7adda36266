package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.io.Serializable;

public final class ItemVariant implements Serializable {
    @b_2("id")
    private String id;
    /**
     * The nested image type must stay Serializable, as this class is.
     */
    @b_2("image")
    private ItemImage image;
    /**
     * Price is a String, not a number, so arithmetic needs parsing first. A malformed value fails
     * at that parse, not here.
     */
    @b_2("price")
    private String price;
    @b_2("sku")
    private String sku;
    @b_2("title")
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
