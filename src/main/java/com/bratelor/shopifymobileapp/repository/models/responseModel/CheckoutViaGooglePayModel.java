/*
 * Response envelope with a "data" object read as CheckoutData and an "errors" array of
 * CheckoutError entries; Gson leaves whichever key is absent as null, so both may need checking.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CheckoutViaGooglePayModel {
    @SerializedName("data")
    private CheckoutData data;
    @SerializedName("errors")
    private ArrayList<CheckoutError> errors;

    public final CheckoutData getData() {
        return data;
    }

    public final ArrayList<CheckoutError> getErrors() {
        return errors;
    }

    public final void setData(CheckoutData checkoutData) {
        data = checkoutData;
    }

    public final void setErrors(ArrayList<CheckoutError> errors) {
        this.errors = errors;
    }
}
