/*
 * Pairs a product node with its cursor when it appears in ShopifyProducts2. It also serves as the
 * data object of ShopifyProductDetailsResponse, where productRecommendations lists further product
 * nodes.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyProductEdge implements Serializable {

    @SerializedName("node")
    private ShopifyProductNode node;

    /**
     * Null unless the JSON holds a productRecommendations key, so code reading edges from
     * ShopifyProducts2 must not assume it is set.
     */
    @SerializedName("productRecommendations")
    private ArrayList<ShopifyProductNode> productRecommendations;

    @SerializedName("cursor")
    private String cursor;

    public final String getCursor() {
        return this.cursor;
    }

    public final ShopifyProductNode getNode() {
        return this.node;
    }

    public final ArrayList<ShopifyProductNode> getProductRecommendations() {
        return this.productRecommendations;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public final void setNode(ShopifyProductNode node) {
        this.node = node;
    }

    public final void setProductRecommendations(ArrayList<ShopifyProductNode> productRecommendations) {
        this.productRecommendations = productRecommendations;
    }
}
