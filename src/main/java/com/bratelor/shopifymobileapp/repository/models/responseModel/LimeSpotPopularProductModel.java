/*
 * Wraps the Items array of a response as a list of PopularItem. The key is capitalized, so the
 * annotation must match that case exactly.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LimeSpotPopularProductModel {
    @SerializedName("Items")
    private List<PopularItem> items;

    public final List<PopularItem> getItems() {
        return this.items;
    }

    public final void setItems(final List<PopularItem> items) {
        this.items = items;
    }
}
