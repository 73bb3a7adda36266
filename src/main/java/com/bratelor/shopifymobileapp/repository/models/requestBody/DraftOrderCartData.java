/*
 * Holds the cart totals, metadata and items that CartJson nests under cart. Prices, counts and
 * weights are Strings, so Gson sends them as JSON strings exactly as set, and nothing here
 * computes one total from another or checks them against each other. items maps String keys to
 * arbitrary Objects, and Gson writes each value according to its runtime type. Only
 * requiresShipping is primitive, so it is always present and reads false until set.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class DraftOrderCartData {
    @SerializedName("currency")
    private String currency;
    /**
     * item_count is text too: a count of 3 must be passed as "3", and Gson writes it as
     * "item_count":"3".
     */
    @SerializedName("item_count")
    private String itemCount;
    /**
     * A HashMap keeps no order, so the keys inside items may appear in any order in the output;
     * the getter returns the stored map itself.
     */
    @SerializedName("items")
    private HashMap<String, Object> items;
    @SerializedName("items_subtotal_price")
    private String itemsSubtotalPrice;
    @SerializedName("note")
    private String note;
    @SerializedName("original_total_price")
    private String originalTotalPrice;
    /**
     * Unlike the other fields this one cannot be null; an instance built without
     * setRequiresShipping sends false.
     */
    @SerializedName("requires_shipping")
    private boolean requiresShipping;
    @SerializedName("token")
    private String token;
    @SerializedName("total_discount")
    private String totalDiscount;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("total_weight")
    private String totalWeight;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getItemCount() {
        return this.itemCount;
    }

    public final HashMap<String, Object> getItems() {
        return this.items;
    }

    public final String getItemsSubtotalPrice() {
        return this.itemsSubtotalPrice;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getOriginalTotalPrice() {
        return this.originalTotalPrice;
    }

    public final boolean getRequiresShipping() {
        return this.requiresShipping;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTotalDiscount() {
        return this.totalDiscount;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getTotalWeight() {
        return this.totalWeight;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public final void setItems(HashMap<String, Object> items) {
        this.items = items;
    }

    public final void setItemsSubtotalPrice(String itemsSubtotalPrice) {
        this.itemsSubtotalPrice = itemsSubtotalPrice;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setOriginalTotalPrice(String originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public final void setRequiresShipping(boolean requiresShipping) {
        this.requiresShipping = requiresShipping;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public final void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }
}
