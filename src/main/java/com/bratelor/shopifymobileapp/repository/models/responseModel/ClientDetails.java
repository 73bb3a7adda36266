/*
 * Client metadata read by Gson. Only browser_ip is typed as a String; the other five keys are
 * untyped Object fields that take whatever JSON value arrives.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ClientDetails {
    /**
     * For an Object field, Gson picks the Java type from the JSON value: a string becomes a
     * String, a number a Double, an object a map and an array a list, so 800 for browser_height
     * comes back as 800.0.
     */
    @SerializedName("accept_language")
    private Object acceptLanguage;
    @SerializedName("browser_height")
    private Object browserHeight;
    /**
     * Null when the key is absent; otherwise it holds the text exactly as sent.
     */
    @SerializedName("browser_ip")
    private String browserIp;
    @SerializedName("browser_width")
    private Object browserWidth;
    @SerializedName("session_hash")
    private Object sessionHash;
    @SerializedName("user_agent")
    private Object userAgent;

    public final Object getAcceptLanguage() {
        return acceptLanguage;
    }

    public final Object getBrowserHeight() {
        return browserHeight;
    }

    public final String getBrowserIp() {
        return browserIp;
    }

    public final Object getBrowserWidth() {
        return browserWidth;
    }

    public final Object getSessionHash() {
        return sessionHash;
    }

    public final Object getUserAgent() {
        return userAgent;
    }

    public final void setAcceptLanguage(Object acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public final void setBrowserHeight(Object browserHeight) {
        this.browserHeight = browserHeight;
    }

    public final void setBrowserIp(String browserIp) {
        this.browserIp = browserIp;
    }

    public final void setBrowserWidth(Object browserWidth) {
        this.browserWidth = browserWidth;
    }

    public final void setSessionHash(Object sessionHash) {
        this.sessionHash = sessionHash;
    }

    public final void setUserAgent(Object userAgent) {
        this.userAgent = userAgent;
    }
}
