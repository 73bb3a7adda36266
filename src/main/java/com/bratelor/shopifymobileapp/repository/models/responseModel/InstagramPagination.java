/*
 * Holds the next_max_id value from a paged response as a string, and it is null when absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class InstagramPagination {
    @SerializedName("next_max_id")
    private String nextMaxId;

    public final String getNextMaxId() {
        return this.nextMaxId;
    }
}
