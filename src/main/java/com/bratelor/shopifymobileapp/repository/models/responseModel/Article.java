package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One blog article of the Admin API (blogs/{id}/articles.json): its ids, title and HTML body.
 */
public final class Article {
    @SerializedName("body_html")
    private String bodyHtml;
    @SerializedName("blog_id")
    private long blogId;
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;

    public final String getBodyHtml() {
        return this.bodyHtml;
    }

    public final long getBlogId() {
        return this.blogId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
