package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One cart line of the volume discount reply and its discount message.
 */
public final class CartDetailItem {
    @SerializedName("discount_message")
    private String discountMessage;

    public final String getDiscountMessage() {
        return this.discountMessage;
    }
}
