package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One error of an address mutation reply.
 */
public final class CheckOutUserError {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
