/*
 * Assembles the draft order content that DraftOrderRequestBody nests under draft_order: a shipping
 * address, an applied DiscountBody, a customer and a list of LineItem objects. Two fields have
 * Java names that differ from their keys, address for shipping_address and items for line_items.
 * Because the annotations fix the keys, renaming either field does not change the JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DraftOrderBody {
    @SerializedName("shipping_address")
    private ShippingAddressModel address;
    @SerializedName("applied_discount")
    private DiscountBody appliedDiscount;
    @SerializedName("customer")
    private DraftOrderCustomer customer;
    /**
     * Gson writes this list as a JSON array in list order, and the getter returns the stored list
     * itself.
     */
    @SerializedName("line_items")
    private ArrayList<LineItem> items;

    public final ShippingAddressModel getAddress() {
        return this.address;
    }

    public final DiscountBody getAppliedDiscount() {
        return this.appliedDiscount;
    }

    public final DraftOrderCustomer getCustomer() {
        return this.customer;
    }

    public final ArrayList<LineItem> getItems() {
        return this.items;
    }

    public final void setAddress(ShippingAddressModel address) {
        this.address = address;
    }

    public final void setAppliedDiscount(DiscountBody appliedDiscount) {
        this.appliedDiscount = appliedDiscount;
    }

    public final void setCustomer(DraftOrderCustomer customer) {
        this.customer = customer;
    }

    public final void setItems(ArrayList<LineItem> items) {
        this.items = items;
    }
}
