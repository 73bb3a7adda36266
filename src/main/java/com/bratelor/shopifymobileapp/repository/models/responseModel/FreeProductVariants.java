/*
 * Gson model of one selectable variant of a gift product, with setters so that a placeholder can
 * be made in code.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A variant of a free-gift product; dummy marks the placeholder added for a product without
 * variants.
 */
public final class FreeProductVariants {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Primitive, so it is false whenever the JSON omits the key. getDummy and isDummy both return
     * this same field.
     */
    @SerializedName("dummy")
    private boolean dummy;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean getDummy() {
        return this.dummy;
    }

    public final boolean isDummy() {
        return this.dummy;
    }

    public final void setDummy(boolean dummy) {
        this.dummy = dummy;
    }
}
