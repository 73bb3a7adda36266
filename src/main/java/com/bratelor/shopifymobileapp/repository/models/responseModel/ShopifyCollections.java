/*
 * Gson fills edges from "edges", or leaves it null when absent. Java serialization writes each
 * ShopifyCollectionEdge with its node, so Collections must also be Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The collections a product belongs to.
 */
public final class ShopifyCollections implements Serializable {
    @SerializedName("edges")
    private ArrayList<ShopifyCollectionEdge> edges;

    public final ArrayList<ShopifyCollectionEdge> getEdges() {
        return this.edges;
    }
}
