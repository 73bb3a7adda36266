/*
 * Holds the nested data of a conversion event, which is the cart total as a string under the key
 * total.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AbandonedCartConversionData {
    @SerializedName("total")
    private String total;

    public final String getTotal() {
        return total;
    }

    public final void setTotal(String total) {
        this.total = total;
    }
}
