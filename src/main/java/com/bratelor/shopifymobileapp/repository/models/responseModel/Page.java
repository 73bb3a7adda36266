/*
 * Maps one page record from JSON through Gson, keeping the title and its HTML body as raw strings.
 * The numeric id and shop_id land in primitive longs, so a missing or null key reads back as 0
 * rather than null, and callers cannot tell an absent id from a zero one.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Page {
    @SerializedName("body_html")
    private String bodyHtml;
    @SerializedName("id")
    private long id;
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("title")
    private String title;

    public final String getBodyHtml() {
        return this.bodyHtml;
    }

    public final long getId() {
        return this.id;
    }

    public final long getShopId() {
        return this.shopId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
