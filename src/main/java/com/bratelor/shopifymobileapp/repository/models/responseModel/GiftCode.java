/*
 * Gift-code entry filled by Gson and read through accessors; userAccount is the only field given a
 * non-null default.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCode {
    @SerializedName("img")
    private GeneralImg img;
    /**
     * Primitive, so a missing "is_enable" reads as false.
     */
    @SerializedName("is_enable")
    private boolean isEnable;
    @SerializedName("slug")
    private String slug;
    @SerializedName("title")
    private String title;
    /**
     * Starts as "" so getUserAccount returns a string even when the key is absent from the reply.
     */
    @SerializedName("user_account")
    private String userAccount = "";

    public final GeneralImg getImg() {
        return this.img;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserAccount() {
        return this.userAccount;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    public final void setImg(GeneralImg generalImg) {
        this.img = generalImg;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserAccount(String userAccount) {
        // Kotlin's runtime check throws on null, so this setter keeps the field non-null for
        // callers that set it. Gson writes the field directly and does not pass through here.
        Intrinsics.checkNotNullParameter(userAccount, "<set-?>");
        this.userAccount = userAccount;
    }
}
