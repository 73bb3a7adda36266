package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * The code is a primitive long, so an unset code reads as 0, never null.
 */
public final class YotPoStatus {
    @b_2("code")

    private long code;
    @b_2("message")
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
