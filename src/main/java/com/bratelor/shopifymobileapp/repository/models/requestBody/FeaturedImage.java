/*
 * Describes an image by its url, alt text and size. Width, height and aspect_ratio are Strings, so
 * Gson writes them as JSON strings: a width of 800 is sent as "800".
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class FeaturedImage {
    @SerializedName("alt")
    private String alt;
    /**
     * aspect_ratio is stored on its own rather than computed from width and height, so changing
     * either size leaves it unchanged.
     */
    @SerializedName("aspect_ratio")
    private String aspectRatio;
    @SerializedName("height")
    private String height;
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private String width;

    public final String getAlt() {
        return this.alt;
    }

    public final String getAspectRatio() {
        return this.aspectRatio;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getWidth() {
        return this.width;
    }

    public final void setAlt(String alt) {
        this.alt = alt;
    }

    public final void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWidth(String width) {
        this.width = width;
    }
}
