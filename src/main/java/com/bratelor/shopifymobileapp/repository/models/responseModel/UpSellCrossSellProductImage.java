/*
 * Read-only holder for an image URL that Gson fills from the originalSrc key into the src field.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpSellCrossSellProductImage {
    @SerializedName("originalSrc")
    private String src;

    public final String getSrc() {
        return this.src;
    }
}
