package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The Judge.me product (its Judge.me id).
 */
public final class JudgeMeProduct {
    @SerializedName("id")
    private Long id;

    public final Long getId() {
        return this.id;
    }
}
