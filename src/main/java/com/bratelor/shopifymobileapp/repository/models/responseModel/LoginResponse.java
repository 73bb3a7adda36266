/*
 * Top-level response carrying the "data" payload and an "errors" list of UserErrorMessage. Either
 * one is null when its key is absent, so callers check both.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class LoginResponse {
    @SerializedName("data")
    private LoginData data;


    @SerializedName("errors")
    private ArrayList<UserErrorMessage> errors;

    public final LoginData getData() {
        return data;
    }

    public final ArrayList<UserErrorMessage> getErrors() {
        return errors;
    }
}
