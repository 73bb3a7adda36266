/*
 * Pairs a cursor string with an ItemNode, the edge shape of cursor-paged JSON lists. It is
 * Serializable, so its ItemNode must be serializable too, which it is.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ItemEdge implements Serializable {
    @SerializedName("cursor")
    private String cursor;
    @SerializedName("node")
    private ItemNode node;

    public final String getCursor() {
        return this.cursor;
    }

    public final ItemNode getNode() {
        return this.node;
    }

    public final void setCursor(final String cursor) {
        this.cursor = cursor;
    }

    public final void setNode(final ItemNode node) {
        this.node = node;
    }
}
