/*
 * Holds one slider link as Gson reads it from JSON. Each field is filled from the key in its
 * SerializedName, and a key absent from the JSON leaves that field null. Only getters are exposed,
 * so nothing changes the values after parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a tap leads: type ("product", "collection", "web", "blog", ...) and the target's id,
 * handle, title, URL or blog id.
 */
public final class AppSectionSliderLink implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("handle")
    private String handle;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * The JSON key is blog_id; the annotation maps it to the camel-case field, so the field can be
     * renamed but the annotation string cannot.
     */
    @SerializedName("blog_id")
    private String blogId;

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getBlogId() {
        return this.blogId;
    }
}
