package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

public final class JudgeMeProductIdResponse {
    /**
     * Wrapper around a single product; getProduct returns null until it is set.
     */
    @b_2("product")
    private JudgeMeProduct product;

    public final JudgeMeProduct getProduct() {
        return this.product;
    }

    public final void setProduct(final JudgeMeProduct product) {
        this.product = product;
    }
}
