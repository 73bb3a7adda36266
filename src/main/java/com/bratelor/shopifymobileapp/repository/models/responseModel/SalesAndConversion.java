package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The sales and conversion apps of the store: product options and volume discounts.
 */
public final class SalesAndConversion {
    @SerializedName("product_options")
    private IntegrationApp productOptions;

    @SerializedName("volume_discount")
    private IntegrationApp volumeDiscount;

    public final IntegrationApp getProductOptions() {
        return this.productOptions;
    }

    public final IntegrationApp getVolumeDiscount() {
        return this.volumeDiscount;
    }
}
