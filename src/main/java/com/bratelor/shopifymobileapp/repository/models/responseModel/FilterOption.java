/*
 * Holds one filter from a search reply. Gson parses values as untyped JSON, turning objects into
 * maps, arrays into lists and numbers into Double. data holds the FilterValue list that a caller
 * builds from those values and stores with setData.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One filter of a search app reply. values arrive untyped; callers read them again as
 * FilterValue objects into data.
 */
public final class FilterOption {
    @SerializedName("filterOptionId")
    private String filterOptionId;

    @SerializedName("label")
    private String label;

    @SerializedName("status")
    private String status;

    @SerializedName("values")
    private Object values;

    /**
     * This starts as an empty list when the key is absent, because Gson runs the no-argument
     * constructor. setData replaces the list reference, so earlier holders keep the old list.
     */
    @SerializedName("data")
    private ArrayList<FilterValue> data = new ArrayList<>();

    public final String getFilterOptionId() {
        return this.filterOptionId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Object getValues() {
        return this.values;
    }

    public final ArrayList<FilterValue> getData() {
        return this.data;
    }

    public final void setData(ArrayList<FilterValue> data) {
        this.data = data;
    }
}
