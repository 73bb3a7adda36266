/*
 * Gson model holding only the src key of a setting's image; src is null when the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * An image of a setting.
 */
public final class GeneralImg {
    @SerializedName("src")
    private String src;

    public final String getSrc() {
        return this.src;
    }
}
