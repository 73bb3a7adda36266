/*
 * Gson model of the reviews reply. The lowercase "bottomline" key maps to the bottomLine field, so
 * the field can be renamed but the annotation must keep that key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reviews of a product on Yotpo and their summary.
 */
public final class ReviewResponse {
    @SerializedName("bottomline")
    private YotPoBottomLine bottomLine;

    @SerializedName("reviews")
    private ArrayList<YotPoReview> reviews;

    public final YotPoBottomLine getBottomLine() {
        return this.bottomLine;
    }

    public final ArrayList<YotPoReview> getReviews() {
        return this.reviews;
    }
}
