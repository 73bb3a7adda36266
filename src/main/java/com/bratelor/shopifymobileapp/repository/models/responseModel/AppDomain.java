/*
 * Holds the store's domain, currency, weight unit and shop id as strings, each read from its own
 * key and exposed read-only.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppDomain {
    @SerializedName("domain")
    private String domain;

    @SerializedName("currency")
    private String currency;

    @SerializedName("weight_unit")
    private String weightUnit;

    /**
     * Read from "store_shop_id", though the field and getter drop the "store" prefix.
     */
    @SerializedName("store_shop_id")
    private String shopId;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getShopId() {
        return this.shopId;
    }

    public final String getWeightUnit() {
        return this.weightUnit;
    }
}
