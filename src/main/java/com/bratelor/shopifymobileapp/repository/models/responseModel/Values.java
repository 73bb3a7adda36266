/*
 * Gson sets title by reflection, not through setTitle. setTitle lets callers overwrite the value
 * afterwards. The only field is a String, so Java serialization needs nothing more.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One value of a product option.
 */
public final class Values implements Serializable {
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
