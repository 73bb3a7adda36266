package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The side (drawer) menu: its entries in order.
 */
public final class AppSideMenu {
    @SerializedName("items")
    private ArrayList<AppBottomMenuItem> items;

    public final ArrayList<AppBottomMenuItem> getItems() {
        return this.items;
    }
}
