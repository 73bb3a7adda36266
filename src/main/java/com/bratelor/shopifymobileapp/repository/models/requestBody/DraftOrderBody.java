package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * Two field names differ from their annotation strings: address is "shipping_address" and items is
 * "line_items". Renaming a field leaves its string unchanged.
 */
public final class DraftOrderBody {
    @b_2("shipping_address")
    private ShippingAddressModel address;
    @b_2("applied_discount")
    private DiscountBody appliedDiscount;
    @b_2("customer")
    private DraftOrderCustomer customer;
    @b_2("line_items")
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

    /**
     * Returns the stored list itself, so changes made through it show up in this body.
     */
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
