/*
 * Read-only Gson model of a variant with no setters. Its fields come only from the JSON keys, and
 * @SerializedName maps the snake_case ones.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One variant of a filtered product. Prices are decimal strings; weight is in weightUnit.
 */
public final class FilteredProductVariant {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    @SerializedName("compare_at_price")
    private String compareAtPrice;

    /**
     * Boxed, so it is null when the JSON has no weight, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("weight")
    private Double weight;

    @SerializedName("weight_unit")
    private String weightUnit;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getCompareAtPrice() {
        return this.compareAtPrice;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final String getWeightUnit() {
        return this.weightUnit;
    }
}
