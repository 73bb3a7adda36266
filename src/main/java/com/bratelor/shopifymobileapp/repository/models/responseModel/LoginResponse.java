package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * data and errors may each be null independently, so check both before use.
 */
public final class LoginResponse {
    @b_2("data")
    private LoginData data;


    @b_2("errors")
    private ArrayList<UserErrorMessage> errors;

    public final LoginData getData() {
        return data;
    }

    public final ArrayList<UserErrorMessage> getErrors() {
        return errors;
    }
}
