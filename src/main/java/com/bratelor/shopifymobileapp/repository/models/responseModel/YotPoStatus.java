/*
 * Status block shared by several reply wrappers here. Gson reads "code" into a primitive long,
 * which is 0 when the key is absent, and "message" into a String, which is null when absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoStatus {
    @SerializedName("code")

    private long code;
    @SerializedName("message")
    private String message;

    public final long getCode() {
        return code;
    }

    public final void setCode(long code) {
        this.code = code;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
