package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * An envelope holding only the settings under data. getData returns null until it is set.
 */
public final class HulkAppsReviewsSettingsResponse {
    @b_2("data")
    private HulkAppsReviewsSettings data;

    public final HulkAppsReviewsSettings getData() {
        return this.data;
    }

    public final void setData(HulkAppsReviewsSettings hulkAppsReviewsSettings) {
        this.data = hulkAppsReviewsSettings;
    }
}
