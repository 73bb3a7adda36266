/*
 * Auth reply decoded by Gson from keys that are mostly PascalCase. The expiry key alone is
 * camelCase, so the annotation string must match its exact spelling. Every field is a String, so
 * the expiry stays unparsed text, and any key missing from the JSON leaves its field null.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.google.gson.annotations.SerializedName;

public final class LimeSpotUserAuthResponse {
    @SerializedName("AccessToken")
    private String accessToken;
    @SerializedName("ContextID")
    private String contextID;
    /**
     * The field name differs from its JSON key; the annotation, not the name, decides which key is
     * read.
     */
    @SerializedName("contextExpirationTimeStamp")
    private String expiryTimeStamp;
    /**
     * Message and MessageDetail hold whatever text the reply carries; nothing here ties them to
     * success or failure.
     */
    @SerializedName("Message")
    private String message;
    @SerializedName("MessageDetail")
    private String messageDetail;
    @SerializedName("UserID")
    private String userID;

    public final String getAccessToken() {
        return accessToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final String getContextID() {
        return contextID;
    }

    public final void setContextID(String contextID) {
        this.contextID = contextID;
    }

    public final String getExpiryTimeStamp() {
        return expiryTimeStamp;
    }

    public final void setExpiryTimeStamp(String expiryTimeStamp) {
        this.expiryTimeStamp = expiryTimeStamp;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getMessageDetail() {
        return messageDetail;
    }

    public final void setMessageDetail(String messageDetail) {
        this.messageDetail = messageDetail;
    }

    public final String getUserID() {
        return userID;
    }

    public final void setUserID(String userID) {
        this.userID = userID;
    }
}
