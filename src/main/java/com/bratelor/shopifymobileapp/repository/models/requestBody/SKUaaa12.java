/*
 * Describes one product entry, mapped by Gson to the annotated keys: name, description, image,
 * url, price, a tags string and a nested Specs object.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class SKUaaa12 {

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("image")
    @Nullable
    private String image;

    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * Price is plain text. Arithmetic needs parsing first, and the caller must handle a null or
     * malformed value.
     */
    @SerializedName("price")
    @Nullable
    private String price;

    /**
     * Tags arrive as one string rather than a list. Splitting them, if needed, is left to the
     * caller.
     */
    @SerializedName("product_tags")
    @Nullable
    private String productTags;

    /**
     * Nested Specs object that stays null when the key is missing from the JSON.
     */
    @SerializedName("specs")
    @Nullable
    private Specs specs;

    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    public final void setImage(@Nullable String image) {
        this.image = image;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    @Nullable
    public final String getProductTags() {
        return this.productTags;
    }

    public final void setProductTags(@Nullable String productTags) {
        this.productTags = productTags;
    }

    @Nullable
    public final Specs getSpecs() {
        return this.specs;
    }

    public final void setSpecs(@Nullable Specs specs) {
        this.specs = specs;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
