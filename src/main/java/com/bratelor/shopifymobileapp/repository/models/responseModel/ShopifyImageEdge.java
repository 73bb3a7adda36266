/*
 * One entry of an image list in the GraphQL connection shape. It pairs an opaque cursor string
 * with the image node it points to, and Gson fills both from the cursor and node keys.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShopifyImageEdge implements Serializable {
    @SerializedName("cursor")
    private String cursor;

    @SerializedName("node")
    private ShopifyImageNode node;

    public final String getCursor() {
        return this.cursor;
    }

    public final ShopifyImageNode getNode() {
        return this.node;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public final void setNode(ShopifyImageNode node) {
        this.node = node;
    }
}
