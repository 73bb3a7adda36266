/*
 * Read-only holder for the message string of one error entry in the JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UserErrorMessage {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
