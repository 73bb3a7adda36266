package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The filtered product list that the store theme's "filter" view returns.
 */
public final class FilteredProducts {
    @SerializedName("products")
    private ArrayList<FilteredProductModel> products;

    public final ArrayList<FilteredProductModel> getProducts() {
        return this.products;
    }
}
