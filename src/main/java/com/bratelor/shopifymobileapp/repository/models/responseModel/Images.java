/*
 * Gson model whose only field binds the JSON key "1". It is Serializable so it can travel inside a
 * serialized SearchProducts.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The product's images; "1" is the first image URL.
 */
public final class Images implements Serializable {
    @SerializedName("1")
    private String _1;

    public final String get_1() {
        return this._1;
    }

    public final void set_1(String _1) {
        this._1 = _1;
    }
}
