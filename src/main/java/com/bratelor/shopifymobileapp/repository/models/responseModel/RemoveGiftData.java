package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the gift card removal reply.
 */
public final class RemoveGiftData {
    @SerializedName("checkoutGiftCardRemove")
    private CheckoutGiftCardApply checkoutGiftCardRemove;

    public final CheckoutGiftCardApply getCheckoutGiftCardRemove() {
        return this.checkoutGiftCardRemove;
    }
}
