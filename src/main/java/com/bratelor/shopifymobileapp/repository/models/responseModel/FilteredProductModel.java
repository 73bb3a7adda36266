/*
 * Pairs a FilteredProduct with its option lists. Gson fills both from the "product" and
 * "optionsWithValues" keys, and either stays null when its key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One product of a filtered product list, with its options.
 */
public final class FilteredProductModel {
    @SerializedName("product")
    private FilteredProduct product;

    @SerializedName("optionsWithValues")
    private ArrayList<OptionWithValues> optionsWithValues;

    public final FilteredProduct getProduct() {
        return this.product;
    }

    public final ArrayList<OptionWithValues> getOptionsWithValues() {
        return this.optionsWithValues;
    }
}
