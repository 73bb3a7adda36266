/*
 * Response for creating an address: a "data" object read as Data and an error list read as
 * CheckOutUserError entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CreateAddressResponse {
    @SerializedName("data")
    private Data data;
    /**
     * The Java name is userErrors but Gson reads the JSON key "errors", so renaming the field does
     * not change what it binds to.
     */
    @SerializedName("errors")
    private ArrayList<CheckOutUserError> userErrors;

    public final Data getData() {
        return data;
    }

    public final ArrayList<CheckOutUserError> getUserErrors() {
        return userErrors;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setUserErrors(ArrayList<CheckOutUserError> userErrors) {
        this.userErrors = userErrors;
    }
}
