package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import d.h.d.b0.b_2;

/**
 * Every field is a String, including the expiry, which is kept as text and never parsed here.
 */
public final class LimeSpotUserAuthResponse {
    @b_2("AccessToken")
    private String accessToken;
    @b_2("ContextID")
    private String contextID;
    @b_2("contextExpirationTimeStamp")
    private String expiryTimeStamp;
    /**
     * The message and its detail are stored separately. Neither is combined with nor checked
     * against the token here.
     */
    @b_2("Message")
    private String message;
    @b_2("MessageDetail")
    private String messageDetail;
    @b_2("UserID")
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
