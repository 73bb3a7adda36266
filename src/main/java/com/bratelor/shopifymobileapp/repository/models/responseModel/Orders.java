/*
 * Gson model of one page of orders: edges carries the OrdersEdge items and pageInfo the paging
 * data. Both are null when their keys are missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The customer's orders, one page at a time.
 */
public final class Orders implements Serializable {
    @SerializedName("edges")
    private ArrayList<OrdersEdge> edges;

    @SerializedName("pageInfo")
    private PageInfo pageInfo;

    public final ArrayList<OrdersEdge> getEdges() {
        return this.edges;
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }
}
