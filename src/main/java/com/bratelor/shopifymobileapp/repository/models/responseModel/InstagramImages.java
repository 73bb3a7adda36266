package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

public final class InstagramImages {
    /**
     * The field name differs from its key "standard_resolution", so a rename must keep the
     * annotation value.
     */
    @b_2("standard_resolution")
    private InstagramImageResolution imageResolution;

    public final InstagramImageResolution getImageResolution() {
        return this.imageResolution;
    }
}
