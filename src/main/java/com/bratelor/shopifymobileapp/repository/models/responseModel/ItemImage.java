package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.io.Serializable;

public final class ItemImage implements Serializable {
    /**
     * Only originalSrc is kept, and it reads null when never set.
     */
    @b_2("originalSrc")
    private String originalSrc;

    public final String getOriginalSrc() {
        return this.originalSrc;
    }

    public final void setOriginalSrc(final String originalSrc) {
        this.originalSrc = originalSrc;
    }
}
