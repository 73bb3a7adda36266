/*
 * Top-level wrapper for a product list reply. The shop data is reached through getData and then
 * getShop.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ShopifyProductListResponse {
    @SerializedName("data")
    private ShopifyProductListData data;

    public final ShopifyProductListData getData() {
        return this.data;
    }

    public final void setData(ShopifyProductListData data) {
        this.data = data;
    }
}
