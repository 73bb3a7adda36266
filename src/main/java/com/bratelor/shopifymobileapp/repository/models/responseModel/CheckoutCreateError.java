/*
 * Holds one user error as Gson reads it. field is the path of the input that failed, given as a
 * list of strings, and message is the error's text; either is null when its key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One user error of a checkout mutation.
 */
public final class CheckoutCreateError {
    @SerializedName("field")
    private ArrayList<String> field;

    @SerializedName("message")
    private String message;

    public final ArrayList<String> getField() {
        return this.field;
    }

    public final String getMessage() {
        return this.message;
    }
}
