/*
 * Envelope for the review settings reply: Gson fills the single field from the "data" key, leaving
 * it null if absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkAppsReviewsSettingsResponse {
    @SerializedName("data")
    private HulkAppsReviewsSettings data;

    public final HulkAppsReviewsSettings getData() {
        return this.data;
    }

    public final void setData(HulkAppsReviewsSettings hulkAppsReviewsSettings) {
        this.data = hulkAppsReviewsSettings;
    }
}
