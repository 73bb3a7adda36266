/*
 * Holds the originalSrc image address of an ItemVariant, read from the JSON key originalSrc. It is
 * Serializable as part of that item chain.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ItemImage implements Serializable {
    @SerializedName("originalSrc")
    private String originalSrc;

    public final String getOriginalSrc() {
        return this.originalSrc;
    }

    public final void setOriginalSrc(final String originalSrc) {
        this.originalSrc = originalSrc;
    }
}
