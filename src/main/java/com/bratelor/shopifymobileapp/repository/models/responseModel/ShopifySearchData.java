/*
 * Holds the data object of a search reply. The field named data is read from the JSON shop key as
 * a ShopifyCollectionByHandle.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ShopifySearchData {
    @SerializedName("shop")
    private ShopifyCollectionByHandle data;

    public final ShopifyCollectionByHandle getData() {
        return this.data;
    }

    public final void setData(ShopifyCollectionByHandle data) {
        this.data = data;
    }
}
