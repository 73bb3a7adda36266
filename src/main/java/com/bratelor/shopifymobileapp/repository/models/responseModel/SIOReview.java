/*
 * Read-only Gson model of the review fields that the app shows.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One Stamped.io review. reviewState is positive for a published review.
 */
public final class SIOReview {
    @SerializedName("author")
    private String author;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("rating")
    private Double rating;

    /**
     * Primitive long, so a missing key reads as 0, which is not positive and so counts as
     * unpublished under the rule above. rating, by contrast, is a boxed Double and stays null when
     * absent.
     */
    @SerializedName("reviewState")
    private long reviewState;

    public final String getAuthor() {
        return this.author;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final long getReviewState() {
        return this.reviewState;
    }
}
