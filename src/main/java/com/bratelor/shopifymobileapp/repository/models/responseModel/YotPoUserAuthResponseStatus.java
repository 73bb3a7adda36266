package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Numbers are boxed Integers, so unset values stay null. Unboxing them without a null check throws
 * NullPointerException.
 */
public final class YotPoUserAuthResponseStatus {
    @b_2("s")
    private Integer s;
    @b_2("uuid")
    private String uuid;
    @b_2("message")
    private String message;
    /**
     * An Integer here, whereas YotPoStatus keeps its code as a primitive long.
     */
    @b_2("code")
    private Integer code;
    @b_2("error_type")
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
