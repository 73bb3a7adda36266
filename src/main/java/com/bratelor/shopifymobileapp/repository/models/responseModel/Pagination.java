/*
 * Holds page-number paging figures as primitive longs, each 0 when its key is absent or null.
 * Nothing is derived here: a caller turning total=45 and perPage=20 into a page count must round
 * up to 3 and guard against perPage=0.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Pagination {
    @SerializedName("page")
    private long page;
    @SerializedName("per_page")
    private long perPage;
    @SerializedName("total")
    private long total;

    public final long getPage() {
        return this.page;
    }

    public final long getPerPage() {
        return this.perPage;
    }

    public final long getTotal() {
        return this.total;
    }

    public final void setPage(long page) {
        this.page = page;
    }

    public final void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public final void setTotal(long total) {
        this.total = total;
    }
}
