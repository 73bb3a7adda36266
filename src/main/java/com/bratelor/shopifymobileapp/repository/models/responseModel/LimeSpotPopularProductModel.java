package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.List;

public final class LimeSpotPopularProductModel {
    /**
     * The key is the capitalised "Items", so renaming the field must keep the annotation value.
     */
    @b_2("Items")
    private List<PopularItem> items;

    public final List<PopularItem> getItems() {
        return this.items;
    }

    public final void setItems(final List<PopularItem> items) {
        this.items = items;
    }
}
