package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to a blog look-up: the blog's articles.
 */
public final class BlogsResponse {
    @SerializedName("articles")
    private List<Article> articles;

    public final List<Article> getArticles() {
        return this.articles;
    }
}
