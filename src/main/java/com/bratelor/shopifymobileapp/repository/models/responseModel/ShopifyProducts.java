/*
 * Wraps the products array of a snake-case reply as a list of ShopifyProduct. Only Gson fills it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ShopifyProducts {
    @SerializedName("products")
    private ArrayList<ShopifyProduct> products;

    public final ArrayList<ShopifyProduct> getProducts() {
        return this.products;
    }
}
