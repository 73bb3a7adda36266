/*
 * Holds one media item of a product as Gson reads it, carrying an embedded URL, an image, a list
 * of sources and a content type side by side. Which of these are filled depends on what the reply
 * holds for that item. Any key the reply omits leaves its field null, so callers must null-check
 * each field before use.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyMediaNode implements Serializable {
    @SerializedName("embeddedUrl")
    private String embeddedUrl;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private ShopifyImageNode image;

    @SerializedName("mediaContentType")
    private String mediaContentType;

    @SerializedName("sources")
    private ArrayList<ShopifyMediaSource> sources;

    /**
     * Read from the GraphQL __typename meta field, which names the concrete type of the returned
     * object. The Java field drops the two leading underscores, so only the annotation links it to
     * that key.
     */
    @SerializedName("__typename")
    private String typename;

    public final String getEmbeddedUrl() {
        return this.embeddedUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final ShopifyImageNode getImage() {
        return this.image;
    }

    public final String getMediaContentType() {
        return this.mediaContentType;
    }

    public final ArrayList<ShopifyMediaSource> getSources() {
        return this.sources;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setEmbeddedUrl(String embeddedUrl) {
        this.embeddedUrl = embeddedUrl;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(ShopifyImageNode image) {
        this.image = image;
    }

    public final void setMediaContentType(String mediaContentType) {
        this.mediaContentType = mediaContentType;
    }

    public final void setSources(ArrayList<ShopifyMediaSource> sources) {
        this.sources = sources;
    }

    public final void setTypename(String typename) {
        this.typename = typename;
    }
}
