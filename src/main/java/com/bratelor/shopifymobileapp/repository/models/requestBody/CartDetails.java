/*
 * Models a cart's summary for Gson: the token, note, totals, currency, shipping need and item
 * count, all carried as strings, plus the line items as a loose map. It travels inside CartData
 * under the key cart.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class CartDetails {
    @SerializedName("token")
    private String token;

    @SerializedName("note")
    private String note;

    /**
     * All totals and counts are strings, so nothing here does arithmetic or formatting. Whatever
     * text the caller stores, such as 1250 or 12.50, is sent unchanged as a JSON string.
     */
    @SerializedName("total_weight")
    private String totalWeight;

    @SerializedName("currency")
    private String currency;

    @SerializedName("total_discount")
    private String totalDiscount;

    @SerializedName("items_subtotal_price")
    private String itemsSubtotalPrice;

    @SerializedName("original_total_price")
    private String originalTotalPrice;

    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("requires_shipping")
    private String requiresShipping;

    /**
     * The map values are typed Object, so when serializing, Gson picks an adapter from each
     * value's runtime type. When JSON is parsed into this map, numbers come back as Double and
     * nested objects come back as maps.
     */
    @SerializedName("items")
    private HashMap<String, Object> items;

    @SerializedName("item_count")
    private String itemCount;

    public final String getCurrency() {
        return currency;
    }

    public final String getItemCount() {
        return itemCount;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter what this object will
     * serialize.
     */
    public final HashMap<String, Object> getItems() {
        return items;
    }

    public final String getItemsSubtotalPrice() {
        return itemsSubtotalPrice;
    }

    public final String getNote() {
        return note;
    }

    public final String getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public final String getRequiresShipping() {
        return requiresShipping;
    }

    public final String getToken() {
        return token;
    }

    public final String getTotalDiscount() {
        return totalDiscount;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    public final String getTotalWeight() {
        return totalWeight;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Stores the caller's map by reference, so later edits made by the caller still reach this
     * object.
     */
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

    public final void setRequiresShipping(String requiresShipping) {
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
