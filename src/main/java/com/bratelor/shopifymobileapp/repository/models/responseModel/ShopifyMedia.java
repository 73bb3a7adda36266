/*
 * Holds a product's media as a list of edges, each pairing a cursor with a media node. Unlike
 * ShopifyImages it carries no page info.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyMedia implements Serializable {
    @SerializedName("edges")
    private ArrayList<ShopifyMediaEdge> edges;

    public final ArrayList<ShopifyMediaEdge> getEdges() {
        return this.edges;
    }

    public final void setEdges(ArrayList<ShopifyMediaEdge> edges) {
        this.edges = edges;
    }
}
