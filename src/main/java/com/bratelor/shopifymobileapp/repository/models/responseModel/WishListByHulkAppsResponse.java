/*
 * Reply wrapper whose data key becomes a list of HulkAppWishList entries; the list is null, not
 * empty, if data is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WishListByHulkAppsResponse {
    @SerializedName("data")
    private List<HulkAppWishList> data;

    public final List<HulkAppWishList> getData() {
        return this.data;
    }

    public final void setData(List<HulkAppWishList> data) {
        this.data = data;
    }
}
