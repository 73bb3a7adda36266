/*
 * Gson model that keeps only the category title; Gson ignores any other keys of the category JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One Searchanise category.
 */
public final class SearchCategory {
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }
}
