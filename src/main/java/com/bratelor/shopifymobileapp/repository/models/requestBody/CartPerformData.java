package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

/**
 * The only field is an int, so a total that was never set reads as 0, the same as a real zero.
 */
public final class CartPerformData {
    @b_2("total")
    private int total;

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
