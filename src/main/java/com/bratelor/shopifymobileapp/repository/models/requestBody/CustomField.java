/*
 * Holds one id and value pair; HulkReviewCreateRequestBody sends a list of these under
 * custom_fields.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CustomField {
    /**
     * Primitive long, so an unset id serializes as 0 rather than being left out.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("value")
    private String value;

    public final long getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
