package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

/**
 * height, width and aspectRatio are all Strings. aspectRatio is stored as given, not computed from
 * height and width, so the three can disagree.
 */
public final class FeaturedImage {
    @b_2("alt")
    private String alt;
    @b_2("aspect_ratio")
    private String aspectRatio;
    @b_2("height")
    private String height;
    @b_2("url")
    private String url;
    @b_2("width")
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
