package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One collection of a product; the node holds its id and handle.
 */
public final class ShopifyCollectionEdge implements Serializable {
    @SerializedName("node")
    private Collections node;

    public final Collections getNode() {
        return this.node;
    }
}
