/*
 * Wraps the reply to an address update: Gson puts the data object in data and the errors array in
 * userErrors, and both can be replaced through setters.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class UpdateAddressResponse {
    @SerializedName("data")
    private UpdateData data;
    /**
     * Null when the reply has no errors key, so check it before iterating.
     */
    @SerializedName("errors")
    private ArrayList<CheckOutUserError> userErrors;

    public final UpdateData getData() {
        return this.data;
    }

    public final void setData(UpdateData updateData) {
        this.data = updateData;
    }

    public final ArrayList<CheckOutUserError> getUserErrors() {
        return this.userErrors;
    }

    public final void setUserErrors(ArrayList<CheckOutUserError> userErrors) {
        this.userErrors = userErrors;
    }
}
