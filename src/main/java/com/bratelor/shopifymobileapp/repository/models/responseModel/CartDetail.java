package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The cart as the volume discount app returns it; items follow the order of the cart sent.
 */
public final class CartDetail {
    @SerializedName("items")
    private ArrayList<CartDetailItem> items;

    public final ArrayList<CartDetailItem> getItems() {
        return this.items;
    }
}
