/*
 * Holds four review integration entries, each an IntegrationApp read from its own key. There are
 * no setters, so only Gson's reflective write fills them. Any entry whose key is missing stays
 * null, so callers must check each getter's result before use.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ProductReviewApps {
    @SerializedName("product_review_by_hulkapps")
    private IntegrationApp hulkReview;
    @SerializedName("judge_me")
    private IntegrationApp judgeMe;
    @SerializedName("stamped_io")
    private IntegrationApp stampedIo;
    @SerializedName("yotpo")
    private IntegrationApp yotPo;

    public final IntegrationApp getHulkReview() {
        return this.hulkReview;
    }

    public final IntegrationApp getJudgeMe() {
        return this.judgeMe;
    }

    public final IntegrationApp getStampedIo() {
        return this.stampedIo;
    }

    public final IntegrationApp getYotPo() {
        return this.yotPo;
    }
}
