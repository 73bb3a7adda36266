package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of the wishlist app to an add or remove: a message, or the exception that failed it.
 */
public final class AddWishListModel {
    @SerializedName("message")
    private String message;

    @SerializedName("exception")
    private Throwable exception;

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
