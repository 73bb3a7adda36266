/*
 * Wraps a single SKUaaa12 entry stored under the JSON key of the same name. Because the key is
 * fixed, only that one entry can be read or written.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class Products {

    @SerializedName("SKUaaa12")
    @Nullable
    private SKUaaa12 sKUaaa12;

    @Nullable
    public final SKUaaa12 getSKUaaa12() {
        return this.sKUaaa12;
    }

    public final void setSKUaaa12(@Nullable SKUaaa12 sKUaaa12) {
        this.sKUaaa12 = sKUaaa12;
    }
}
