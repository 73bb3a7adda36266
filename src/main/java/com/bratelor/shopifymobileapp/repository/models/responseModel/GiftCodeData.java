/*
 * Wrapper whose single field receives the "checkoutGiftCardApply" object of a gift-card apply
 * reply; it is null if the reply lacks that key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GiftCodeData {
    @SerializedName("checkoutGiftCardApply")
    private CheckoutGiftCardApply checkoutGiftCardApply;

    public final CheckoutGiftCardApply getCheckoutGiftCardApply() {
        return this.checkoutGiftCardApply;
    }

    public final void setCheckoutGiftCardApply(CheckoutGiftCardApply checkoutGiftCardApply) {
        this.checkoutGiftCardApply = checkoutGiftCardApply;
    }
}
