/*
 * Read-only variant fields filled by Gson, with no setters; id and price arrive as strings, so a
 * numeric price must be parsed before use.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpSellCrossSellProductVariant {
    @SerializedName("id")
    private String id;
    @SerializedName("price")
    private String price;
    @SerializedName("title")
    private String title;

    public final String getId() {
        return this.id;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }
}
