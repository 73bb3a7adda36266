package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.JsonField;

/**
 * This class has no setter, so limeSpot is only ever filled from the JSON and is otherwise null.
 */
public final class ProductRecommendationsApps {
    @JsonField("limespot")
    private IntegrationApp limeSpot;

    public final IntegrationApp getLimeSpot() {
        return this.limeSpot;
    }
}
