/*
 * Reads the JSON key standard_resolution into imageResolution, and the annotation, not the field
 * name, fixes that key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class InstagramImages {
    @SerializedName("standard_resolution")
    private InstagramImageResolution imageResolution;

    public final InstagramImageResolution getImageResolution() {
        return this.imageResolution;
    }
}
