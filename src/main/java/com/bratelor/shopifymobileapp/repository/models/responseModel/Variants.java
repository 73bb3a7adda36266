/*
 * Holds a product variant with string id, price and title, an availability flag and a compare-at
 * price. Gson fills the fields directly, so the setters serve app code, and only the compare-at
 * setter rejects null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Variants implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("available")
    private boolean isAvailable;
    @SerializedName("price")
    private String price;
    @SerializedName("title")
    private String title;
    /**
     * Starts as "0.00". Gson builds the object with the no-argument constructor, so this value
     * stays when the key is absent, but an explicit JSON null overwrites it with null.
     */
    @SerializedName("compare_at_price")
    private String compare_at_price = "0.00";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final String getCompare_at_price() {
        return this.compare_at_price;
    }

    public final void setCompare_at_price(String compare_at_price) {
        Intrinsics.checkNotNullParameter(compare_at_price, "<set-?>");
        this.compare_at_price = compare_at_price;
    }
}
