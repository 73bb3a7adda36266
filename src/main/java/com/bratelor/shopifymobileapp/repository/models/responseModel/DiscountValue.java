package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The value of a discount: a percentage for a percentage discount.
 */
public final class DiscountValue {
    @SerializedName("percentage")
    private Double percentage;

    public final Double getPercentage() {
        return this.percentage;
    }
}
