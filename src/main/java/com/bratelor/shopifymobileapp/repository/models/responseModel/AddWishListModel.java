package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of the wishlist app to an add or remove: its message; the app puts the exception in when the call fails.
 */
public final class AddWishListModel {
    @SerializedName("message")
    private String message;

    /** Set by the app when the call fails; not part of the reply. */
    private transient Throwable exception;

    public final String getMessage() {
        return this.message;
    }

    public final Throwable getException() {
        return this.exception;
    }

    public final void setException(Throwable exception) {
        this.exception = exception;
    }
}
