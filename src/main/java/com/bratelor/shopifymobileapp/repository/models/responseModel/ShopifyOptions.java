/*
 * Holds one product option read by Gson, with its id, its name and its list of values. A
 * selectedValue field is kept alongside them and is not tied to any annotated key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyOptions implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("values")
    private ArrayList<String> values;

    /**
     * Unlike the other fields, it has no JSON key annotation. It starts as the empty string and
     * changes through setSelectedValue. With Gson's default settings the field is still matched by
     * its own name, so a selectedValue key in the JSON would overwrite it.
     */
    private String selectedValue = "";

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSelectedValue() {
        return this.selectedValue;
    }

    public final ArrayList<String> getValues() {
        return this.values;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public final void setValues(ArrayList<String> values) {
        this.values = values;
    }
}
