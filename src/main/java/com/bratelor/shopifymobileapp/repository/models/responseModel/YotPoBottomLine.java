package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The average score and the number of reviews of a product on Yotpo.
 */
public final class YotPoBottomLine {
    @SerializedName("average_score")
    private Float averageScore;

    @SerializedName("total_review")
    private long totalReview;

    public final Float getAverageScore() {
        return this.averageScore;
    }

    public final long getTotalReview() {
        return this.totalReview;
    }
}
