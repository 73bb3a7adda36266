/*
 * Models one page of reviews, with the page number, the page size and the JudgeMeReview list read
 * from the keys current_page, per_page and reviews.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class JudgeMeReviewModel {
    @SerializedName("current_page")
    private long currentPage;
    @SerializedName("per_page")
    private long perPage;
    /**
     * This is null rather than empty when the reviews key is absent, so check it before iterating.
     */
    @SerializedName("reviews")
    private ArrayList<JudgeMeReview> reviews;

    public final long getCurrentPage() {
        return this.currentPage;
    }

    public final long getPerPage() {
        return this.perPage;
    }

    public final ArrayList<JudgeMeReview> getReviews() {
        return this.reviews;
    }

    public final void setCurrentPage(final long currentPage) {
        this.currentPage = currentPage;
    }

    public final void setPerPage(final long perPage) {
        this.perPage = perPage;
    }

    public final void setReviews(final ArrayList<JudgeMeReview> reviews) {
        this.reviews = reviews;
    }
}
