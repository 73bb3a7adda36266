/*
 * Gson model of the "filter" object of SearchData. options is the list of FilterOption entries and
 * is null when the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The filters of a boost search reply.
 */
public final class SearchFilter {
    @SerializedName("options")
    private ArrayList<FilterOption> options;

    public final ArrayList<FilterOption> getOptions() {
        return this.options;
    }
}
