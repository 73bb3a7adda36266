/*
 * Wraps the "metafields" JSON array as an ArrayList of MetaField. The list is null when the key is
 * missing, and getFields returns the stored instance itself.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class MetaFieldsResponse {
    @SerializedName("metafields")
    private ArrayList<MetaField> fields;

    public final ArrayList<MetaField> getFields() {
        return fields;
    }

    public final void setFields(ArrayList<MetaField> fields) {
        this.fields = fields;
    }

}
