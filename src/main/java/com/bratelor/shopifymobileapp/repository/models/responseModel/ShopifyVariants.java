/*
 * Gson fills edges from the "edges" array and leaves it null when the key is absent. Serializing
 * the list writes every ShopifyVariantEdge and each ShopifyVariantNode under it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The variants of a product.
 */
public final class ShopifyVariants implements Serializable {
    @SerializedName("edges")
    private ArrayList<ShopifyVariantEdge> edges;

    public final ArrayList<ShopifyVariantEdge> getEdges() {
        return this.edges;
    }
}
