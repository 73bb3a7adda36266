/*
 * Wraps the reviews array of a reply as a list of Reviews objects; the list is null, not empty,
 * when the key is absent, so check it before iterating.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class YotPoAllReviewModel {
    @SerializedName("reviews")
    private List<Reviews> reviews;

    public final List<Reviews> getReviews() {
        return this.reviews;
    }

    public final void setReviews(List<Reviews> reviews) {
        this.reviews = reviews;
    }
}
