/*
 * Gives the top-level shape of a paged media response, with a list of Instagram entries under data
 * and an InstagramPagination under pagination. Each is null if its key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class InstagramResponse {
    @SerializedName("data")
    private ArrayList<Instagram> data;
    @SerializedName("pagination")
    private InstagramPagination pagination;

    public final ArrayList<Instagram> getData() {
        return this.data;
    }

    public final InstagramPagination getPagination() {
        return this.pagination;
    }
}
