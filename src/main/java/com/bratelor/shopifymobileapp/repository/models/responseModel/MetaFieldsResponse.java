package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * fields is null until set, and the getter returns the stored list, not a copy.
 */
public final class MetaFieldsResponse {
    @b_2("metafields")
    private ArrayList<MetaField> fields;

    public final ArrayList<MetaField> getFields() {
        return fields;
    }

    public final void setFields(ArrayList<MetaField> fields) {
        this.fields = fields;
    }

}
