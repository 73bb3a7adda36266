/*
 * One shipping option as Gson reads it, with handle, price and title all kept as raw strings; it
 * implements Serializable so it can travel inside CheckoutShippingRates through Java
 * serialization.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CheckoutShippingRate implements Serializable {
    @SerializedName("handle")
    private String handle;
    /**
     * Kept as text, so any arithmetic needs parsing first, for example turning "5.00" into a
     * number.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("title")
    private String title;

    public final String getHandle() {
        return handle;
    }

    public final String getPrice() {
        return price;
    }

    public final String getTitle() {
        return title;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
