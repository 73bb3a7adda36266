/*
 * Holds one image record: a numeric id as a primitive long, 0 when absent, and its src string,
 * null when absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ProductImage {
    @SerializedName("id")
    private long id;
    @SerializedName("src")
    private String src;

    public final long getId() {
        return this.id;
    }

    public final String getSrc() {
        return this.src;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setSrc(String src) {
        this.src = src;
    }
}
