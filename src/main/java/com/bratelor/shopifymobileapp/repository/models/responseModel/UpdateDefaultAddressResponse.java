/*
 * Top-level reply holder whose only field takes the data object from the JSON; it is null when
 * that key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpdateDefaultAddressResponse {
    @SerializedName("data")
    private DefaultAddressData data;

    public final void setData(DefaultAddressData defaultAddressData) {
        this.data = defaultAddressData;
    }

    public final DefaultAddressData getData() {
        return this.data;
    }
}
