/*
 * Parses the categories page from its JSON keys. The layout stays a plain string, and the
 * collections keep their JSON order, each one possibly nesting its own sub-collections.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The categories page: its layout and the collections it lists.
 */
public final class Categories {
    @SerializedName("layout")
    private String layout;

    @SerializedName("collections")
    private ArrayList<CategoryCollection> collections;

    public final String getLayout() {
        return this.layout;
    }

    public final ArrayList<CategoryCollection> getCollections() {
        return this.collections;
    }
}
