/*
 * Holds an image's src and originalSrc URLs as Gson reads them.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShopifyImageNode implements Serializable {
    @SerializedName("src")
    private String src;
    /**
     * Starts as the empty string, so a reply without an originalSrc key yields "" rather than
     * null. An explicit JSON null still replaces it with null.
     */
    @SerializedName("originalSrc")
    private String originalSrc = "";

    public final String getOriginalSrc() {
        return originalSrc;
    }

    public final String getSrc() {
        return src;
    }

    public final void setOriginalSrc(String originalSrc) {
        this.originalSrc = originalSrc;
    }

    public final void setSrc(String src) {
        this.src = src;
    }
}
