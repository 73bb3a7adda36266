/*
 * Holds a page of products in the GraphQL connection shape: edges, each with a cursor and a
 * ShopifyProductNode, plus page info.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ShopifyProducts2 {
    @SerializedName("edges")
    private ArrayList<ShopifyProductEdge> edges;

    /**
     * When hasNextPage is true, the cursor of the last edge marks where the next page begins.
     */
    @SerializedName("pageInfo")
    private ShopifyProductPageInfo pageInfo;

    public final ArrayList<ShopifyProductEdge> getEdges() {
        return this.edges;
    }

    public final ShopifyProductPageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final void setEdges(ArrayList<ShopifyProductEdge> edges) {
        this.edges = edges;
    }

    public final void setPageInfo(ShopifyProductPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
