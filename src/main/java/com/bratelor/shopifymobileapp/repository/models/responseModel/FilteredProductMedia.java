package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One medium of a filtered product; media is its URL.
 */
public final class FilteredProductMedia {
    @SerializedName("media")
    private String media;

    public final String getMedia() {
        return this.media;
    }
}
