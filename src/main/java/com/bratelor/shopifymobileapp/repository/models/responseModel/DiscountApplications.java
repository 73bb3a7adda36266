/*
 * The connection of a checkout's discounts; callers walk the edges and read each node to reach a
 * code and its value.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The discount applications of a checkout.
 */
public final class DiscountApplications {
    @SerializedName("edges")
    private ArrayList<DiscountApplicationEdge> edges;

    public final ArrayList<DiscountApplicationEdge> getEdges() {
        return this.edges;
    }
}
