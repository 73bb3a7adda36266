/*
 * One page of reviews: Gson fills the review list under "data" along with paging fields for the
 * current and last page, page size, item range, total and links to neighbouring pages. Counts are
 * longs and links are Strings; a missing count reads as 0 and a missing link as null. The average
 * rating is a String, so it must be parsed before any numeric use.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HulkReviewResponse {
    @SerializedName("avg_rating")
    private String avgRating;
    /**
     * Paging numbers are long, so large totals parse without int overflow. The class does not
     * check that currentPage stays within lastPage or that from is at most to.
     */
    @SerializedName("current_page")
    private long currentPage;
    /**
     * Reviews on this page only; null rather than empty when "data" is absent.
     */
    @SerializedName("data")
    private List<HulkReviews> data;
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @SerializedName("from")
    private long from;
    @SerializedName("last_page")
    private long lastPage;
    @SerializedName("last_page_url")
    private String lastPageUrl;
    /**
     * Null when the reply holds null or no value for this key.
     */
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("path")
    private String path;
    @SerializedName("per_page")
    private long perPage;
    /**
     * Typed Object, unlike the other links, so a non-null value may come back as any JSON shape
     * and needs a type check before it is used as a String.
     */
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @SerializedName("to")
    private long to;
    @SerializedName("total")
    private long total;

    public final String getAvgRating() {
        return this.avgRating;
    }

    public final long getCurrentPage() {
        return this.currentPage;
    }

    public final List<HulkReviews> getData() {
        return this.data;
    }

    public final String getFirstPageUrl() {
        return this.firstPageUrl;
    }

    public final long getFrom() {
        return this.from;
    }

    public final long getLastPage() {
        return this.lastPage;
    }

    public final String getLastPageUrl() {
        return this.lastPageUrl;
    }

    public final String getNextPageUrl() {
        return this.nextPageUrl;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getPerPage() {
        return this.perPage;
    }

    public final Object getPrevPageUrl() {
        return this.prevPageUrl;
    }

    public final long getTo() {
        return this.to;
    }

    public final long getTotal() {
        return this.total;
    }

    public final void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public final void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public final void setData(List<HulkReviews> data) {
        this.data = data;
    }

    public final void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }

    public final void setFrom(long from) {
        this.from = from;
    }

    public final void setLastPage(long lastPage) {
        this.lastPage = lastPage;
    }

    public final void setLastPageUrl(String lastPageUrl) {
        this.lastPageUrl = lastPageUrl;
    }

    public final void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public final void setPrevPageUrl(Object prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public final void setTo(long to) {
        this.to = to;
    }

    public final void setTotal(long total) {
        this.total = total;
    }
}
