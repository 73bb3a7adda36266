/*
 * Holds the bottom bar's tabs in the order of the JSON array, which Gson keeps when it fills the
 * ArrayList.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The bottom bar: its tabs in order.
 */
public final class AppBottomMenu {
    @SerializedName("items")
    private ArrayList<AppBottomMenuItem> items;

    public final ArrayList<AppBottomMenuItem> getItems() {
        return this.items;
    }
}
