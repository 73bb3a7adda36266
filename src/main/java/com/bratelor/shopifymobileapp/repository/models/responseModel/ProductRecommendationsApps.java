/*
 * Holds one IntegrationApp entry with no setter, so only Gson's reflective write fills it; it
 * stays null when its key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ProductRecommendationsApps {
    @SerializedName("limespot")
    private IntegrationApp limeSpot;

    public final IntegrationApp getLimeSpot() {
        return this.limeSpot;
    }
}
