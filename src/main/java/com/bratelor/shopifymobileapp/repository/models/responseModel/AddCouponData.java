/*
 * Holds the "data" object of the discount code reply, whose only read value is the
 * checkoutDiscountCodeApply result.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the discount code reply.
 */
public final class AddCouponData {
    /**
     * Null when the reply's data has no checkoutDiscountCodeApply key, so readers should check
     * before going deeper.
     */
    @SerializedName("checkoutDiscountCodeApply")
    private CheckoutDiscountCodeApply checkoutDiscountCodeApply;

    public final CheckoutDiscountCodeApply getCheckoutDiscountCodeApply() {
        return this.checkoutDiscountCodeApply;
    }
}
