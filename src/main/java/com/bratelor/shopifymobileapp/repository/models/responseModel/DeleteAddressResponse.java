package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to the address delete mutation.
 */
public final class DeleteAddressResponse {
    @SerializedName("data")
    private DeleteAddressData data;

    public final DeleteAddressData getData() {
        return this.data;
    }
}
