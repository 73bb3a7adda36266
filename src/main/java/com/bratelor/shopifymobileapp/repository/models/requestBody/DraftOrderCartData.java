package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

import java.util.HashMap;

/**
 * Totals, weight and item count are all Strings, so no arithmetic or cross-check happens here.
 * totalPrice is not derived from itemsSubtotalPrice and totalDiscount.
 */
public final class DraftOrderCartData {
    @b_2("currency")
    private String currency;
    @b_2("item_count")
    private String itemCount;
    /**
     * items maps String keys to values of any type. The map is stored and returned by reference,
     * not copied.
     */
    @b_2("items")
    private HashMap<String, Object> items;
    @b_2("items_subtotal_price")
    private String itemsSubtotalPrice;
    @b_2("note")
    private String note;
    @b_2("original_total_price")
    private String originalTotalPrice;
    /**
     * requiresShipping is a primitive, so an unset value reads as false. Its getter keeps the
     * "get" prefix, unlike the boolean getters in CartJson.
     */
    @b_2("requires_shipping")
    private boolean requiresShipping;
    @b_2("token")
    private String token;
    @b_2("total_discount")
    private String totalDiscount;
    @b_2("total_price")
    private String totalPrice;
    @b_2("total_weight")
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
