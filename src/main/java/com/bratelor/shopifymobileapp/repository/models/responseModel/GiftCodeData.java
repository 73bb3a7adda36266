package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Holds only the checkoutGiftCardApply result. Its getter returns null until that is set.
 */
public final class GiftCodeData {
    @b_2("checkoutGiftCardApply")
    private CheckoutGiftCardApply checkoutGiftCardApply;

    public final CheckoutGiftCardApply getCheckoutGiftCardApply() {
        return this.checkoutGiftCardApply;
    }

    public final void setCheckoutGiftCardApply(CheckoutGiftCardApply checkoutGiftCardApply) {
        this.checkoutGiftCardApply = checkoutGiftCardApply;
    }
}
