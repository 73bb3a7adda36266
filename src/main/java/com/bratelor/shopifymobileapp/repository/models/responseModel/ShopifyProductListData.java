/*
 * Holds the data object of a product list reply. Gson reads its shop key into a ShopifyShopData.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ShopifyProductListData {
    @SerializedName("shop")
    private ShopifyShopData shop;

    public final ShopifyShopData getShop() {
        return this.shop;
    }

    public final void setShop(ShopifyShopData shop) {
        this.shop = shop;
    }
}
