package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a blog article look-up.
 */
public final class ArticleModel {
    @SerializedName("article")
    private Article article;

    public final Article getArticle() {
        return this.article;
    }
}
