/*
 * Groups a sale's SaleItem list with an order id and a total, keeping the last two as text.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class SaleData {

    @SerializedName("items")
    @Nullable
    private ArrayList<SaleItem> items;

    @SerializedName("order_id")
    @Nullable
    private String order_id;

    /**
     * The total is not derived from items. It holds whatever was set, so the two can disagree.
     */
    @SerializedName("total")
    @Nullable
    private String total;

    /**
     * Returns the list itself, so items added through it are included the next time this object is
     * serialized.
     */
    @Nullable
    public final ArrayList<SaleItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable ArrayList<SaleItem> items) {
        this.items = items;
    }

    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    @Nullable
    public final String getTotal() {
        return this.total;
    }

    public final void setTotal(@Nullable String total) {
        this.total = total;
    }
}
