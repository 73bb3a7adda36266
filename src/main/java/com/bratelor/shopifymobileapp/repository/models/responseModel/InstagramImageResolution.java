package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * There is no setter, so url stays null until it is assigned by other means.
 */
public final class InstagramImageResolution {
    @b_2("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
