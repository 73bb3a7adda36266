package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The checkout after a gift card was applied or removed, and the user errors.
 */
public final class CheckoutGiftCardApply {
    @SerializedName("checkout")
    private GiftCheckout checkout;

    @SerializedName("userErrors")
    private ArrayList<UserError> userErrors;

    public final GiftCheckout getCheckout() {
        return this.checkout;
    }

    public final ArrayList<UserError> getUserErrors() {
        return this.userErrors;
    }
}
