package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One source (URL) of a video or 3D model medium.
 */
public final class ShopifyMediaSource implements Serializable {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
