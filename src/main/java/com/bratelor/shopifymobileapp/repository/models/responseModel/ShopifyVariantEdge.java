/*
 * Gson fills node from "node" and leaves it null when absent. Serializing an edge also writes its
 * ShopifyVariantNode, which is Serializable itself.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One variant edge.
 */
public final class ShopifyVariantEdge implements Serializable {
    @SerializedName("node")
    private ShopifyVariantNode node;

    public final ShopifyVariantNode getNode() {
        return this.node;
    }
}
