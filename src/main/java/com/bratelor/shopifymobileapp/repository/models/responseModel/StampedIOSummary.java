/*
 * A primitive long, so a missing or JSON-null "published" reads as 0 and never as null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The number of published Stamped.io reviews.
 */
public final class StampedIOSummary {
    @SerializedName("published")
    private long published;

    public final long getPublished() {
        return this.published;
    }
}
