/*
 * Models one page of media, with data holding the InstaData entries and paging holding the Paging
 * object decoded from the paging key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Instagram2 {
    /**
     * This is null, not empty, when the JSON has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private ArrayList<InstaData> data;
    @SerializedName("paging")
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
