package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

public final class InstagramPagination {
    /**
     * There is no setter, so nextMaxId stays null unless it is assigned elsewhere.
     */
    @b_2("next_max_id")
    private String nextMaxId;

    public final String getNextMaxId() {
        return this.nextMaxId;
    }
}
