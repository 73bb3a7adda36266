/*
 * Gson fills title and url from the keys of the same names, and either is null when its key is
 * absent. Nothing here checks or parses url, so it stays the raw string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One social media link.
 */
public final class SocialMediaSetting {
    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }
}
