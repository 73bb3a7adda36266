package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * A wrapper holding only the discounts object. getDiscounts returns null until it is set.
 */
public final class GetCartDetailsResponse {
    @b_2("discounts")
    private GetCartDetailsDiscounts discounts;

    public final GetCartDetailsDiscounts getDiscounts() {
        return this.discounts;
    }

    public final void setDiscounts(GetCartDetailsDiscounts getCartDetailsDiscounts) {
        this.discounts = getCartDetailsDiscounts;
    }
}
