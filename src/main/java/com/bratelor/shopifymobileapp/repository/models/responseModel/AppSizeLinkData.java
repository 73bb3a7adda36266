package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One size chart entry: the product it belongs to.
 */
public final class AppSizeLinkData {
    @SerializedName("product")
    private AppSizeLinkProduct product;

    public final AppSizeLinkProduct getProduct() {
        return this.product;
    }
}
