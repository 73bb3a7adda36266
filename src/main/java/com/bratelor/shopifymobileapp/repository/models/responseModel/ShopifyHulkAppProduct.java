/*
 * Holds one product as Gson reads it from a JSON object with snake-case keys such as body_html and
 * product_type. Gson fills each field by reflection from the key named in its annotation. The
 * getters and setters only read or replace the stored references, so a list handed out is the same
 * object held here. Unlike ShopifyProduct and ShopifyProductNode, it does not implement
 * Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ShopifyHulkAppProduct {
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("body_html")
    private String bodyHtml;

    /**
     * Object-typed fields stay null when their key is absent, so image, images and variants need a
     * null check before use.
     */
    @SerializedName("image")
    private ProductImage image;

    @SerializedName("images")
    private ArrayList<WishListImage> images;

    @SerializedName("variants")
    private ArrayList<Variant> variants;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("handle")
    private String handle;

    /**
     * Tags arrive here as one string, not a list. Splitting them into separate tags is left to the
     * caller.
     */
    @SerializedName("tags")
    private String tags;

    public final String getBodyHtml() {
        return this.bodyHtml;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final long getId() {
        return this.id;
    }

    public final ProductImage getImage() {
        return this.image;
    }

    public final ArrayList<WishListImage> getImages() {
        return this.images;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<Variant> getVariants() {
        return this.variants;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(ProductImage image) {
        this.image = image;
    }

    public final void setImages(ArrayList<WishListImage> images) {
        this.images = images;
    }

    public final void setProductType(String productType) {
        this.productType = productType;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVariants(ArrayList<Variant> variants) {
        this.variants = variants;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
