/*
 * Error detail for a review create reply: each string under "email" becomes one list element, and
 * the list is null when that key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HulkReviewCreateError {
    @SerializedName("email")
    private List<String> email;

    public final List<String> getEmail() {
        return this.email;
    }

    public final void setEmail(List<String> email) {
        this.email = email;
    }
}
