/*
 * Short collection reference read by Gson, with handle, id, title and a sort_value string. It is
 * Serializable, and since every field is a String the whole object can be written with Java
 * serialization.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Collections implements Serializable {
    @SerializedName("handle")
    private String handle;
    @SerializedName("id")
    private String id;
    /**
     * The field and its accessors keep the key's underscore spelling, getSort_value and
     * setSort_value, and the value stays text.
     */
    @SerializedName("sort_value")
    private String sort_value;
    @SerializedName("title")
    private String title;

    public final String getHandle() {
        return handle;
    }

    public final String getId() {
        return id;
    }

    public final String getSort_value() {
        return sort_value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
