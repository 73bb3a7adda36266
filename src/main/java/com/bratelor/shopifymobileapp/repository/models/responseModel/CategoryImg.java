/*
 * Serializable like CategoryCollection, which holds it, so a collection passed on in an Intent
 * also carries its image source.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The image of a category.
 */
public final class CategoryImg implements Serializable {
    @SerializedName("src")
    private String src;

    public final String getSrc() {
        return this.src;
    }
}
