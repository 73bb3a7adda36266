/*
 * Holds a user profile that Gson reads from snake_case keys, with a setter and a getter for each
 * field and no checks.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class User {
    @SerializedName("display_name")
    private String displayName;
    /**
     * Kept as a long rather than a boolean even though its accessor starts with is, so callers
     * must compare the number; a missing key gives 0, the same as an explicit 0.
     */
    @SerializedName("is_social_connected")
    private long isSocialConnected;
    /**
     * Object-typed, so Gson stores a string, a Double, a map or null according to the JSON value.
     */
    @SerializedName("social_image")
    private Object socialImage;
    @SerializedName("user_id")
    private long userId;
    @SerializedName("user_type")
    private String userType;

    public final void setSocialConnected(long isSocialConnected) {
        this.isSocialConnected = isSocialConnected;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setSocialImage(Object socialImage) {
        this.socialImage = socialImage;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setUserType(String userType) {
        this.userType = userType;
    }

    public final long isSocialConnected() {
        return this.isSocialConnected;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Object getSocialImage() {
        return this.socialImage;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUserType() {
        return this.userType;
    }
}
