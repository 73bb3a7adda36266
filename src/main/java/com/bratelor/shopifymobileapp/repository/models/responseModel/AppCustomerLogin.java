/*
 * Holds customer-login settings: an on/off flag, a customer tag, and five message strings keyed by
 * account state (enabled, disabled, invited, not found, with tag). Gson fills it, and every field
 * also has a setter so code can replace values later.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppCustomerLogin {
    /**
     * Starts true, and Gson keeps that value when "is_enabled" is missing, because the default
     * constructor runs this initializer before fields are read; only an explicit false in the JSON
     * turns it off.
     */
    @SerializedName("is_enabled")
    private boolean isEnabled = true;

    @SerializedName("customer_tag")
    private String customerTag;

    /**
     * Each of these message strings stays null when its key is absent.
     */
    @SerializedName("account_enabled")
    private String accountEnabled;

    @SerializedName("account_disabled")
    private String accountDisabled;

    @SerializedName("account_invited")
    private String accountInvited;

    @SerializedName("account_not_found")
    private String accountNotFound;

    @SerializedName("account_with_tag")
    private String accountWithTag;

    public final String getAccountDisabled() {
        return this.accountDisabled;
    }

    public final String getAccountEnabled() {
        return this.accountEnabled;
    }

    public final String getAccountInvited() {
        return this.accountInvited;
    }

    public final String getAccountNotFound() {
        return this.accountNotFound;
    }

    public final String getAccountWithTag() {
        return this.accountWithTag;
    }

    public final String getCustomerTag() {
        return this.customerTag;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final void setAccountDisabled(String accountDisabled) {
        this.accountDisabled = accountDisabled;
    }

    public final void setAccountEnabled(String accountEnabled) {
        this.accountEnabled = accountEnabled;
    }

    public final void setAccountInvited(String accountInvited) {
        this.accountInvited = accountInvited;
    }

    public final void setAccountNotFound(String accountNotFound) {
        this.accountNotFound = accountNotFound;
    }

    public final void setAccountWithTag(String accountWithTag) {
        this.accountWithTag = accountWithTag;
    }

    public final void setCustomerTag(String customerTag) {
        this.customerTag = customerTag;
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
