/*
 * Holds the status details nested in the token reply, filled by Gson from five keys. The numeric
 * fields are Integer rather than int, so a missing "s" or "code" stays null instead of becoming 0.
 * This lets callers tell an absent value from a zero.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoUserAuthResponseStatus {
    @SerializedName("s")
    private Integer s;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("message")
    private String message;
    @SerializedName("code")
    private Integer code;
    /**
     * Read as free text; nothing here limits it to a known set of values.
     */
    @SerializedName("error_type")
    private String errorType;

    public final Integer getS() {
        return s;
    }

    public final void setS(Integer s) {
        this.s = s;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Integer getCode() {
        return code;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final String getErrorType() {
        return errorType;
    }

    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
