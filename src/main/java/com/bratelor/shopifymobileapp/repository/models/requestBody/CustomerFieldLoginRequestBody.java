/*
 * Wraps a CustomerFieldUser under the single key customer, so the JSON has exactly one top-level
 * key, and it holds the nested user object.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CustomerFieldLoginRequestBody {
    @SerializedName("customer")
    private CustomerFieldUser customer;

    public final CustomerFieldUser getCustomer() {
        return this.customer;
    }

    public final void setCustomer(CustomerFieldUser customer) {
        this.customer = customer;
    }
}
