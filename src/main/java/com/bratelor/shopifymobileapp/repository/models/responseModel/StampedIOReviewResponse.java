/*
 * Gson fills results from "results" and summary from "summary" in the getStampedIOReviews reply.
 * getResults returns that very list, and either getter yields null when its key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Stamped.io reviews of a product and their summary.
 */
public final class StampedIOReviewResponse {
    @SerializedName("results")
    private ArrayList<SIOResult> results;

    @SerializedName("summary")
    private StampedIOSummary summary;

    public final ArrayList<SIOResult> getResults() {
        return this.results;
    }

    public final StampedIOSummary getSummary() {
        return this.summary;
    }
}
