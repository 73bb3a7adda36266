/*
 * Gson model of a gift or trigger product, which FreeProductMotivator holds both as mainProduct
 * and in freeProducts. Unlike the filtered-list models it has setters, so code can build or change
 * one after parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A product of a free-gift offer, with its variants.
 */
public final class FreeProductMain {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("handle")
    private String handle;

    @SerializedName("image")
    private ShopifyImage image;

    /**
     * Starts as an empty list, so it stays non-null when the JSON omits the key. An explicit null
     * in the JSON still replaces it with null.
     */
    @SerializedName("variants")
    private ArrayList<FreeProductVariants> variants = new ArrayList<>();

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final ShopifyImage getImage() {
        return this.image;
    }

    public final void setImage(ShopifyImage image) {
        this.image = image;
    }

    public final ArrayList<FreeProductVariants> getVariants() {
        return this.variants;
    }

    public final void setVariants(ArrayList<FreeProductVariants> variants) {
        this.variants = variants;
    }
}
