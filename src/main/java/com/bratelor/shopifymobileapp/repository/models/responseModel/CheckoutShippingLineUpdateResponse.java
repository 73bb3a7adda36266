/*
 * Outermost object of the shipping-line update response; Gson reads "data" into
 * CheckoutShippingLineUpdateResponseData, whose checkoutShippingLineUpdate field leads down to the
 * checkout and the user errors.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class CheckoutShippingLineUpdateResponse {
    @SerializedName("data")
    private CheckoutShippingLineUpdateResponseData data;

    public final CheckoutShippingLineUpdateResponseData getData() {
        return data;
    }

    public final void setData(CheckoutShippingLineUpdateResponseData checkoutShippingLineUpdateResponseData) {
        data = checkoutShippingLineUpdateResponseData;
    }
}
