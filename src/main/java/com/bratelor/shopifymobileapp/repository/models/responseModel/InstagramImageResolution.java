/*
 * Holds a single url string read from its JSON object, and it is null when that key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class InstagramImageResolution {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
