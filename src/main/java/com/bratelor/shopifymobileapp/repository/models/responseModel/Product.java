/*
 * Holds a product summary from JSON with every value, id and prices included, kept as a string.
 * The JSON key "compare_price" fills the field compareAtPrice, so renaming the field keeps parsing
 * intact, while changing the annotation changes which key is read. Because prices are text,
 * comparing them needs parsing first: as strings, "9.5" sorts after "10.0". Missing keys give
 * null, so any getter may return null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Product {
    /**
     * With only String fields, Gson turns JSON numbers and booleans into their text, and fails
     * only on an object or array under one of these keys.
     */
    @SerializedName("compare_price")
    private String compareAtPrice;
    @SerializedName("handle")
    private String handle;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private String price;
    @SerializedName("title")
    private String title;
    @SerializedName("vendor")
    private String vendor;
    @SerializedName("vid")
    private String vid;

    public final String getCompareAtPrice() {
        return this.compareAtPrice;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final String getVid() {
        return this.vid;
    }

    public final void setCompareAtPrice(String compareAtPrice) {
        this.compareAtPrice = compareAtPrice;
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

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public final void setVid(String vid) {
        this.vid = vid;
    }
}
