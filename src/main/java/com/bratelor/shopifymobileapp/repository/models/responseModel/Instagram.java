package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * There is no setter, so images reads null until it is assigned by other means.
 */
public final class Instagram {
    @b_2("images")
    private InstagramImages images;

    public final InstagramImages getImages() {
        return this.images;
    }
}
