/*
 * Wraps a single integer total, which Gson writes under the key total; an unset instance sends 0.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CartPerformData {
    @SerializedName("total")
    private int total;

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
