/*
 * Pairs an option name with the strings under its "values" key, which are stored in the field
 * options. It also tracks one selected value that callers set through setSelectedValue.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class OptionWithValues {
    @SerializedName("name")
    private String name;


    @SerializedName("values")
    private ArrayList<String> options;

    /**
     * Starts as the empty string, so a fresh instance reports no selection as "" rather than null.
     */
    private String selectedValue = "";


    public final String getName() {
        return name;
    }


    public final ArrayList<String> getOptions() {
        return options;
    }


    public final String getSelectedValue() {
        return selectedValue;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final void setOptions(ArrayList<String> options) {
        this.options = options;
    }


    public final void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }


}
