/*
 * Holds the user name and email of an error report, sent as user_name and user_email.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

/**
 * The user that an error report concerns.
 */
public final class UserInfo {
    @SerializedName("user_name")
    private String userName;

    /**
     * No format check happens here; whatever text is set is sent as is.
     */
    @SerializedName("user_email")
    private String userEmail;

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
