/*
 * Single-field wrapper that lets Gson reach the customerAddressUpdate object nested under
 * UpdateAddressResponse's data key, with a getter and a setter for it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpdateData {
    @SerializedName("customerAddressUpdate")
    private CustomerAddressUpdate customerAddressUpdate;

    public final void setCustomerAddressUpdate(CustomerAddressUpdate customerAddressUpdate) {
        this.customerAddressUpdate = customerAddressUpdate;
    }

    public final CustomerAddressUpdate getCustomerAddressUpdate() {
        return this.customerAddressUpdate;
    }
}
