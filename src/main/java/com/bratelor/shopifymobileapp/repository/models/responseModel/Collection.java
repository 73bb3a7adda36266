/*
 * Collection as read by Gson: identifiers (id, handle), display text (title, type), an image
 * string and the nested list of Product entries it contains.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Collection {
    @SerializedName("handle")
    private String handle;
    /**
     * Typed String, and Gson also turns a JSON number into its text, so 123 arrives as "123".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    /**
     * Null, not empty, when the JSON lacks "products"; an empty JSON array gives an empty list
     * instead, so the two cases can be told apart.
     */
    @SerializedName("products")
    private ArrayList<Product> products;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public final String getHandle() {
        return handle;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final ArrayList<Product> getProducts() {
        return products;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
