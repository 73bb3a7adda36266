/*
 * Read-only error entry: the field array of strings is mapped to fields, and message holds the
 * error text.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class UserError {
    @SerializedName("field")
    private ArrayList<String> fields;
    @SerializedName("message")
    private String message;

    public final ArrayList<String> getFields() {
        return this.fields;
    }

    public final String getMessage() {
        return this.message;
    }
}
