/*
 * Holds one entry of a section's items list as Gson fills it from JSON. Absent keys leave title,
 * image, link and filter value null and leave the flag false.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a section (slide, collection tile, brand, social link, filter).
 */
public final class AppSectionDataItem {
    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private AppSectionSliderImage image;

    @SerializedName("link")
    private AppSectionSliderLink link;

    /**
     * Primitive, so a missing or null is_enable key reads as false, the same as an explicit false.
     */
    @SerializedName("is_enable")
    private boolean isEnable;

    @SerializedName("filter_value")
    private String filterValue;

    public final String getTitle() {
        return this.title;
    }

    public final AppSectionSliderImage getImage() {
        return this.image;
    }

    public final AppSectionSliderLink getLink() {
        return this.link;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final String getFilterValue() {
        return this.filterValue;
    }
}
