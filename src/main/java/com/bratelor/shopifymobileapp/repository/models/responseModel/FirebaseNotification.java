package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a push notification: what it opens (type "page", "collection" or "product") and
 * the target's id, handle and title.
 */
public final class FirebaseNotification {
    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("handle")
    private String handle;

    @SerializedName("title")
    private String title;

    public final String getType() {
        return this.type;
    }

    public final String getId() {
        return this.id;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getTitle() {
        return this.title;
    }
}
