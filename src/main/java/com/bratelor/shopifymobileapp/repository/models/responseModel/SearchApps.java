package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The search apps of the store.
 */
public final class SearchApps {
    @SerializedName("searchanise")
    private IntegrationApp searchanise;

    public final IntegrationApp getSearchanise() {
        return this.searchanise;
    }
}
