package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image (or video) given by URL.
 */
public final class AppSectionSliderImage implements Serializable {
    @SerializedName("src")
    private String src;

    public final String getSrc() {
        return this.src;
    }
}
