/*
 * Holds one product in the snake-case JSON form, with keys such as body_html, product_type and
 * admin_graphql_api_id. Gson fills every field by reflection, so only options has a setter, and
 * every other field can be read but not replaced. It implements Serializable. Its image and
 * variants use ShopifyProductImage and ShopifyProductVariant, which also implement Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyProduct implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("body_html")
    private String bodyHtml;
    @SerializedName("vendor")
    private String vendor;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("image")
    private ShopifyProductImage image;
    /**
     * Images are plain strings here, not image objects, so the images key must hold a JSON array
     * of strings for Gson to parse this type.
     */
    @SerializedName("images")
    private ArrayList<String> images;
    @SerializedName("variants")
    private ArrayList<ShopifyProductVariant> variants;
    /**
     * Tags must arrive as a JSON array of strings. ShopifyHulkAppProduct reads the same key as a
     * single string.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;
    /**
     * Options are held as plain strings too. A JSON array of objects under this key would not
     * parse into this list.
     */
    @SerializedName("options")
    private ArrayList<String> options;
    @SerializedName("handle")
    private String handle;
    @SerializedName("admin_graphql_api_id")
    private String adminGraphQlApiID;


    public final String getAdminGraphQlApiID() {
        return this.adminGraphQlApiID;
    }

    public final String getBodyHtml() {
        return this.bodyHtml;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final ShopifyProductImage getImage() {
        return this.image;
    }

    public final ArrayList<String> getImages() {
        return this.images;
    }

    public final ArrayList<String> getOptions() {
        return this.options;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<ShopifyProductVariant> getVariants() {
        return this.variants;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final void setOptions(ArrayList<String> options) {
        this.options = options;
    }
}
