/*
 * Gson fills the three fields by reflection from the keys named in @SerializedName. A missing
 * items or categories key leaves that getter returning null. The getters hand back the parsed
 * lists themselves, so a caller's changes show up here too.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Searchanise search reply: products, categories (facets) and the page count.
 */
public final class SearchanizeItemResponse {
    @SerializedName("items")
    private ArrayList<SearchItem> items;

    @SerializedName("categories")
    private ArrayList<SearchCategory> categories;

    /**
     * A primitive, so a missing or JSON-null "totalPages" stays 0 and never reads as null.
     */
    @SerializedName("totalPages")
    private int totalPages;

    public final ArrayList<SearchItem> getItems() {
        return this.items;
    }

    public final ArrayList<SearchCategory> getCategories() {
        return this.categories;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }
}
