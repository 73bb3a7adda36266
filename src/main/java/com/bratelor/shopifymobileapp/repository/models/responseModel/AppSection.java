package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One section of a page (home, product, cart, collection): its type and its settings.
 */
public final class AppSection {
    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private AppSectionData data;

    public final String getType() {
        return this.type;
    }

    public final AppSectionData getData() {
        return this.data;
    }
}
