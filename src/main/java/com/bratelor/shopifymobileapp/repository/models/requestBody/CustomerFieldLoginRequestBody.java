package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

/**
 * Single-field wrapper holding a CustomerFieldUser under "customer". Until set, customer is null.
 */
public final class CustomerFieldLoginRequestBody {
    @b_2("customer")
    private CustomerFieldUser customer;

    public final CustomerFieldUser getCustomer() {
        return this.customer;
    }

    public final void setCustomer(CustomerFieldUser customer) {
        this.customer = customer;
    }
}
