/*
 * Request body for a user auth call, which Gson serializes using the PascalCase keys from the
 * annotations rather than the field names. Callers fill it through the setters before sending.
 * String fields left unset are null, and by default Gson omits null fields from the JSON unless
 * the Gson instance is set to serialize nulls.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.google.gson.annotations.SerializedName;

public final class LimeSpotUserAuthRequest {
    /**
     * Sent as BypassExperienceCache. Being a primitive, it defaults to false and is always written
     * to the serialized body, unlike the String fields.
     */
    @SerializedName("BypassExperienceCache")
    private boolean isBypassExperienceCache;
    @SerializedName("SubscriberKey")
    private String subscriberKey;
    @SerializedName("UserEmailAddress")
    private String userEmailAddress;
    @SerializedName("UserFirstName")
    private String userFirstName;
    @SerializedName("UserIdentifier")
    private String userIdentifier;
    @SerializedName("UserLastName")
    private String userLastName;

    /**
     * Reads the same field as getBypassExperienceCache, so the two accessors always return the
     * same value.
     */
    public final boolean isBypassExperienceCache() {
        return isBypassExperienceCache;
    }

    /**
     * The same flag under the property name that Kotlin callers set (bypassExperienceCache).
     */
    public final boolean getBypassExperienceCache() {
        return isBypassExperienceCache;
    }

    public final void setBypassExperienceCache(boolean isBypassExperienceCache) {
        this.isBypassExperienceCache = isBypassExperienceCache;
    }

    public final String getSubscriberKey() {
        return subscriberKey;
    }

    public final void setSubscriberKey(String subscriberKey) {
        this.subscriberKey = subscriberKey;
    }

    public final String getUserEmailAddress() {
        return userEmailAddress;
    }

    public final void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    public final String getUserFirstName() {
        return userFirstName;
    }

    public final void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public final String getUserIdentifier() {
        return userIdentifier;
    }

    public final void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public final String getUserLastName() {
        return userLastName;
    }

    public final void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }
}
