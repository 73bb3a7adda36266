/*
 * Wraps a single "filtering" flag; it is false when the key is missing, and setFiltering can
 * change it after parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppGeneralFeatured {
    @SerializedName("filtering")
    private boolean filtering;

    public final boolean getFiltering() {
        return this.filtering;
    }

    public final void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }
}
