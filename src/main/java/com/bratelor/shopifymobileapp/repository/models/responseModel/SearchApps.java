package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The search apps of the store.
 */
public final class SearchApps {
    @SerializedName("searchanise")
    private IntegrationApp searchanise;
    /** Boost Commerce as the store's search and filter app: with its status on, collections open the Boost list. */
    @SerializedName("boost_commerce")
    private IntegrationApp boostCommerce;

    public final IntegrationApp getSearchanise() {
        return this.searchanise;
    }

    public final IntegrationApp getBoostCommerce() {
        return this.boostCommerce;
    }
}
