/*
 * A boxed Long, so a missing "id" gives null, and unboxing that null to long throws.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One Stamped.io store.
 */
public final class StampedIOStore {
    @SerializedName("id")
    private Long id;

    public final Long getId() {
        return this.id;
    }
}
