/*
 * One filter on a collection screen as Gson reads it, with descriptive strings, an enable flag,
 * counts and a list of CollectionLink targets. filterValue and link start as an empty string and
 * an empty list, and their setters reject null, so those two are non-null unless the JSON sends an
 * explicit null. The other fields are boxed or String and stay null when their key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CollectionFilter {
    @SerializedName("filter_value")
    private String filterValue = "";
    @SerializedName("icon")
    private String icon;
    /**
     * Boxed Boolean read back through isEnable(), so an absent key gives null, and unboxing that
     * result throws.
     */
    @SerializedName("is_enable")
    private Boolean isEnable;
    /**
     * limit and used are boxed Long values, so each is null rather than 0 when its key is absent.
     */
    @SerializedName("limit")
    private Long limit;
    @SerializedName("link")
    private ArrayList<CollectionLink> link = new ArrayList<>();
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;
    @SerializedName("title")
    private String title;
    @SerializedName("used")
    private Long used;

    public final String getFilterValue() {
        return filterValue;
    }

    public final String getIcon() {
        return icon;
    }

    public final Long getLimit() {
        return limit;
    }

    public final ArrayList<CollectionLink> getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final String getSlug() {
        return slug;
    }

    public final String getTitle() {
        return title;
    }

    public final Long getUsed() {
        return used;
    }

    public final Boolean isEnable() {
        return isEnable;
    }

    public final void setEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setFilterValue(String filterValue) {
        Intrinsics.checkNotNullParameter(filterValue, "<set-?>");
        this.filterValue = filterValue;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setLimit(Long limit) {
        this.limit = limit;
    }

    public final void setLink(ArrayList<CollectionLink> link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUsed(Long used) {
        this.used = used;
    }
}
