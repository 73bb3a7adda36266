/*
 * Holds one product in the camel-case GraphQL form, read by Gson from keys such as
 * availableForSale, descriptionHtml and onlineStoreUrl. Nested parts come as their own models.
 * Images arrive as a page of image edges and media as media edges. Options arrive as
 * ShopifyOptions, each with its own selected value, and variants and collections as
 * ShopifyVariants and ShopifyCollections. It is the node held by each ShopifyProductEdge and the
 * element type of that class's recommendations list. Getters and setters only read or swap
 * references.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyProductNode implements Serializable {

    /**
     * A primitive boolean, so a missing availableForSale key reads as false, the same as a product
     * marked unavailable.
     */
    @SerializedName("availableForSale")
    private boolean availableForSale;

    @SerializedName("collections")
    private ShopifyCollections collections;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionHtml")
    private String descriptionHtml;

    @SerializedName("handle")
    private String handle;

    /**
     * The id is a string here, unlike the long id of ShopifyHulkAppProduct, so the two cannot be
     * compared without converting one of them.
     */
    @SerializedName("id")
    private String id;

    /**
     * Images and media are connection objects, not plain lists. Image URLs sit under images, then
     * edges, then each edge's node.
     */
    @SerializedName("images")
    private ShopifyImages images;

    @SerializedName("media")
    private ShopifyMedia media;

    @SerializedName("onlineStoreUrl")
    private String onlineStoreUrl;

    /**
     * Each ShopifyOptions element carries its own selectedValue, so passing new elements to
     * setOptions drops any selections made on the old ones.
     */
    @SerializedName("options")
    private ArrayList<ShopifyOptions> options;

    /**
     * Tags come as a JSON array of strings, as in ShopifyProduct.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    @SerializedName("title")
    private String title;

    /**
     * Variants and collections use their own wrapper types, and each stays null when its key is
     * missing from the reply.
     */
    @SerializedName("variants")
    private ShopifyVariants variants;

    @SerializedName("vendor")
    private String vendor;

    public final boolean getAvailableForSale() {
        return this.availableForSale;
    }

    public final ShopifyCollections getCollections() {
        return this.collections;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionHtml() {
        return this.descriptionHtml;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final ShopifyImages getImages() {
        return this.images;
    }

    public final ShopifyMedia getMedia() {
        return this.media;
    }

    public final String getOnlineStoreUrl() {
        return this.onlineStoreUrl;
    }

    public final ArrayList<ShopifyOptions> getOptions() {
        return this.options;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ShopifyVariants getVariants() {
        return this.variants;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final void setAvailableForSale(boolean availableForSale) {
        this.availableForSale = availableForSale;
    }

    public final void setCollections(ShopifyCollections collections) {
        this.collections = collections;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImages(ShopifyImages images) {
        this.images = images;
    }

    public final void setMedia(ShopifyMedia media) {
        this.media = media;
    }

    public final void setOnlineStoreUrl(String onlineStoreUrl) {
        this.onlineStoreUrl = onlineStoreUrl;
    }

    public final void setOptions(ArrayList<ShopifyOptions> options) {
        this.options = options;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVariants(ShopifyVariants variants) {
        this.variants = variants;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
