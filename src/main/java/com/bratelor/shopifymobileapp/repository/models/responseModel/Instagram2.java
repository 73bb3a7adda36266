package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * Holds a page of InstaData plus its paging data. When never set, data is null, not an empty list.
 */
public final class Instagram2 {
    @b_2("data")
    private ArrayList<InstaData> data;
    @b_2("paging")
    private Paging paging;

    public final ArrayList<InstaData> getData() {
        return this.data;
    }

    public final Paging getPaging() {
        return this.paging;
    }

    public final void setData(final ArrayList<InstaData> data) {
        this.data = data;
    }

    public final void setPaging(final Paging paging) {
        this.paging = paging;
    }
}
