/*
 * Gson fills id from "id". It stays opaque text here, and is null when the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A Storefront cart (its id).
 */
public final class StorefrontCart {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return this.id;
    }
}
