package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The author of a Judge.me review.
 */
public final class Reviewer {
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }
}
