package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.List;

/**
 * Holds only the email messages, as a list of Strings. It is null until set.
 */
public final class HulkReviewCreateError {
    @b_2("email")
    private List<String> email;

    public final List<String> getEmail() {
        return this.email;
    }

    public final void setEmail(List<String> email) {
        this.email = email;
    }
}
