package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * Both data and pagination have getters only, and each reads null until it is assigned by other
 * means.
 */
public final class InstagramResponse {
    @b_2("data")
    private ArrayList<Instagram> data;
    @b_2("pagination")
    private InstagramPagination pagination;

    public final ArrayList<Instagram> getData() {
        return this.data;
    }

    public final InstagramPagination getPagination() {
        return this.pagination;
    }
}
