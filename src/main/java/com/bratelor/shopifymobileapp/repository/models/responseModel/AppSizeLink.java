package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The size charts: one entry per product, with each variant's measurements.
 */
public final class AppSizeLink {
    @SerializedName("size_link")
    private ArrayList<AppSizeLinkData> sizeLink;

    public final ArrayList<AppSizeLinkData> getSizeLink() {
        return this.sizeLink;
    }
}
