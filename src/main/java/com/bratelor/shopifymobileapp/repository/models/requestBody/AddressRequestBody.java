/*
 * Wraps a ReqAddress under the JSON key address, so the body is an object with one address member.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AddressRequestBody {
    @SerializedName("address")
    private ReqAddress address;

    public final ReqAddress getAddress() {
        return address;
    }

    public final void setAddress(ReqAddress address) {
        this.address = address;
    }
}
