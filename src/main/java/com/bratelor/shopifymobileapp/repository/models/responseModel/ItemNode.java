/*
 * Describes one line item by its title, quantity and chosen ItemVariant, and forms the middle of
 * the ItemEdge, ItemNode, ItemVariant and ItemImage chain. Every class in that chain is
 * Serializable, so the whole chain can be serialized together.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ItemNode implements Serializable {
    /**
     * This is a long, so it holds whole quantities only, and a missing key reads as 0.
     */
    @SerializedName("quantity")
    private long quantity;
    @SerializedName("title")
    private String title;
    @SerializedName("variant")
    private ItemVariant variant;

    public final long getQuantity() {
        return this.quantity;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ItemVariant getVariant() {
        return this.variant;
    }

    public final void setQuantity(final long quantity) {
        this.quantity = quantity;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setVariant(final ItemVariant variant) {
        this.variant = variant;
    }
}
