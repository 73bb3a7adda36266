/*
 * Top-level cart-details reply: Gson places the object found under "discounts" into a
 * GetCartDetailsDiscounts, leaving the field null when that key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GetCartDetailsResponse {
    @SerializedName("discounts")
    private GetCartDetailsDiscounts discounts;

    public final GetCartDetailsDiscounts getDiscounts() {
        return this.discounts;
    }

    public final void setDiscounts(GetCartDetailsDiscounts getCartDetailsDiscounts) {
        this.discounts = getCartDetailsDiscounts;
    }
}
