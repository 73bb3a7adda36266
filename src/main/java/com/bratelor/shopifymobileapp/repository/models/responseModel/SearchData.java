package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply of the boost search app: the filters and the products.
 */
public final class SearchData {
    @SerializedName("filter")
    private SearchFilter filter;

    @SerializedName("products")
    private ArrayList<SearchProducts> products;

    public final SearchFilter getFilter() {
        return this.filter;
    }

    public final ArrayList<SearchProducts> getProducts() {
        return this.products;
    }
}
