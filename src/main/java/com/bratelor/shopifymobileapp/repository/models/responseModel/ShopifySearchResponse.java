/*
 * Top-level wrapper for a search reply. The result is reached through getData twice, and the
 * second call returns what came under shop.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ShopifySearchResponse {
    @SerializedName("data")
    private ShopifySearchData data;

    public final ShopifySearchData getData() {
        return this.data;
    }

    public final void setData(ShopifySearchData data) {
        this.data = data;
    }
}
