/*
 * Wraps the JudgeMeProduct found under the product key of a response, and it is null if the key is
 * missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class JudgeMeProductIdResponse {
    @SerializedName("product")
    private JudgeMeProduct product;

    public final JudgeMeProduct getProduct() {
        return this.product;
    }

    public final void setProduct(final JudgeMeProduct product) {
        this.product = product;
    }
}
