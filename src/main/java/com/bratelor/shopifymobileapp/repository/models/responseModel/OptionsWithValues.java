/*
 * Like OptionWithValues, but its "values" are Values objects rather than strings, and the class
 * implements Serializable. Callers record the choice through setSelectedValue.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class OptionsWithValues implements Serializable {
    @SerializedName("name")
    private String name;

    /**
     * Starts as an empty list, so getValues returns an empty list rather than null when the JSON
     * has no "values" key. setValues replaces the instance, null included.
     */
    @SerializedName("values")
    private ArrayList<Values> values = new ArrayList<>();

    private String selectedValue = "";


    public final String getName() {
        return name;
    }


    public final String getSelectedValue() {
        return selectedValue;
    }


    public final ArrayList<Values> getValues() {
        return values;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }


    public final void setValues(ArrayList<Values> values) {
        this.values = values;
    }


}
