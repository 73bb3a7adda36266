package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.List;

/**
 * One page of reviews. avgRating is a String and needs parsing, while the paging counters are
 * long.
 */
public final class HulkReviewResponse {
    @b_2("avg_rating")
    private String avgRating;
    /**
     * Every long counter reads 0 until set, so a 0 here can't be told apart from a missing value.
     * Guard perPage against 0 before dividing by it.
     */
    @b_2("current_page")
    private long currentPage;
    @b_2("data")
    private List<HulkReviews> data;
    @b_2("first_page_url")
    private String firstPageUrl;
    @b_2("from")
    private long from;
    @b_2("last_page")
    private long lastPage;
    @b_2("last_page_url")
    private String lastPageUrl;
    @b_2("next_page_url")
    private String nextPageUrl;
    @b_2("path")
    private String path;
    @b_2("per_page")
    private long perPage;
    /**
     * nextPageUrl is a String, but prevPageUrl is Object. Check prevPageUrl's runtime type before
     * using it as a URL.
     */
    @b_2("prev_page_url")
    private Object prevPageUrl;
    @b_2("to")
    private long to;
    @b_2("total")
    private long total;

    public final String getAvgRating() {
        return this.avgRating;
    }

    public final long getCurrentPage() {
        return this.currentPage;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this response.
     */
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
