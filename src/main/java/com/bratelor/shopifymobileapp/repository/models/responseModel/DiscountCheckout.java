/*
 * The checkout as the discount code apply mutation returns it, reduced to its discountApplications
 * connection; Gson skips every other checkout key in the reply.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A checkout's discount applications.
 */
public final class DiscountCheckout {
    @SerializedName("discountApplications")
    private DiscountApplications discountApplications;

    public final DiscountApplications getDiscountApplications() {
        return this.discountApplications;
    }
}
