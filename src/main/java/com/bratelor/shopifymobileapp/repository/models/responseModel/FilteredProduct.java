/*
 * Holds one product that Gson parses from the filtered list JSON, with each field bound to its
 * JSON key through @SerializedName. The product can also write itself back to JSON using the same
 * keys.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A product of the filtered product list: numeric id, texts, media URLs and variants.
 */
public final class FilteredProduct {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("handle")
    private String handle;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("media")
    private ArrayList<FilteredProductMedia> media;

    @SerializedName("variants")
    private ArrayList<FilteredProductVariant> variants;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final ArrayList<FilteredProductMedia> getMedia() {
        return this.media;
    }

    public final ArrayList<FilteredProductVariant> getVariants() {
        return this.variants;
    }

    /**
     * This product as JSON, as the wishlist app stores it.
     */
    public final String toJson() {
        // A fresh Gson is built on each call. Its defaults use the @SerializedName keys and leave
        // out null fields, so the result can be parsed back into a FilteredProduct.
        return new Gson().toJson(this);
    }
}
