/*
 * Holds a page of product images in the GraphQL connection shape. That is the edges list, each
 * edge with a cursor and an image node, plus page info telling whether more images follow.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyImages implements Serializable {
    @SerializedName("edges")
    private ArrayList<ShopifyImageEdge> edges;
    /**
     * Read hasNextPage from here to decide whether another page exists. A missing pageInfo key
     * leaves this field null.
     */
    @SerializedName("pageInfo")
    private ShopifyProductPageInfo pageInfo;

    public final ArrayList<ShopifyImageEdge> getEdges() {
        return this.edges;
    }

    public final ShopifyProductPageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final void setEdges(ArrayList<ShopifyImageEdge> edges) {
        this.edges = edges;
    }

    public final void setPageInfo(ShopifyProductPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
