/*
 * Wraps a single image URL that Gson reads from the originalSrc key. It implements Serializable,
 * so it may be written through Java object serialization.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShopifyImage implements Serializable {
    @SerializedName("originalSrc")
    private String originalSrc;

    public final String getOriginalSrc() {
        return this.originalSrc;
    }

    public final void setOriginalSrc(String originalSrc) {
        this.originalSrc = originalSrc;
    }
}
