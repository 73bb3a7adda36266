/*
 * One entry of a media list. It pairs the cursor string the GraphQL connection gives this position
 * with the ShopifyMediaNode it refers to, and Gson fills both from the cursor and node keys.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShopifyMediaEdge implements Serializable {
    @SerializedName("cursor")
    private String cursor;

    @SerializedName("node")
    private ShopifyMediaNode node;

    public final String getCursor() {
        return this.cursor;
    }

    public final ShopifyMediaNode getNode() {
        return this.node;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public final void setNode(ShopifyMediaNode node) {
        this.node = node;
    }
}
