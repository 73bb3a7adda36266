/*
 * Holds one variant's id and its three measurements exactly as parsed, as strings. A caller that
 * needs numbers must parse them and handle null or non-numeric text itself.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The box measurements of one variant (numeric id), in inches.
 */
public final class AppSizeLinkVariant {
    @SerializedName("id")
    private String id;

    /**
     * Length, width and height stay strings, so parsing does no unit conversion or validation.
     */
    @SerializedName("product_length")
    private String productLength;

    @SerializedName("product_width")
    private String productWidth;

    @SerializedName("product_height")
    private String productHeight;

    public final String getId() {
        return this.id;
    }

    public final String getProductLength() {
        return this.productLength;
    }

    public final String getProductWidth() {
        return this.productWidth;
    }

    public final String getProductHeight() {
        return this.productHeight;
    }
}
