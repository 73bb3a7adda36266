/*
 * One discount application node: code is the applied code string, and value is its DiscountValue,
 * whose percentage stays null when the reply has no percentage key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One applied discount code and its value.
 */
public final class DiscountApplication {
    @SerializedName("code")
    private String code;

    @SerializedName("value")
    private DiscountValue value;

    public final String getCode() {
        return this.code;
    }

    public final DiscountValue getValue() {
        return this.value;
    }
}
