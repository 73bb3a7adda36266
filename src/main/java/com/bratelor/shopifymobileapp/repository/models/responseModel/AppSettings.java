/*
 * Groups the settings sections into one Gson-parsed object, where each field maps one JSON key to
 * a nested model, so parsing this class fills the whole tree in one pass. Nothing is checked or
 * defaulted here, so callers must null-check every getter; an absent key leaves its field null.
 * The getters return the parsed objects and lists themselves, not copies, so a change made through
 * one getter is seen by every other reader of the same instance.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "settings" of the app details: texts, credentials, theme, integrations and the store rules
 * that the splash screen hands to BaseApplication. A missing key leaves its field null.
 */
public final class AppSettings {
    @SerializedName("language")
    private AppLanguage language;

    @SerializedName("credential")
    private AppCredential credential;

    @SerializedName("size_link")
    private AppSizeLink sizeLink;

    @SerializedName("theme")
    private AppTheme theme;

    @SerializedName("integration")
    private AppIntegration integration;

    @SerializedName("order_limits")
    private AppOrderLimits orderLimits;

    /**
     * This is a list because the key holds an array of rules; each entry still carries its related
     * products as a JSON string that must be parsed separately.
     */
    @SerializedName("up_sell_cross_sell")
    private ArrayList<AppUpSellCrossSell> upSellCrossSell;

    @SerializedName("hide_search_result")
    private AppHideSearchResult hideSearchResult;

    /**
     * The key here is general_setting, singular. AppTheme maps general_settings, plural, to the
     * same GeneralSettings type, so the two are parsed independently and may hold different
     * values.
     */
    @SerializedName("general_setting")
    private GeneralSettings generalSetting;

    @SerializedName("free_gift_motivator")
    private ArrayList<FreeProductMotivator> freeGiftMotivator;

    @SerializedName("analytics")
    private AppAnalyticsSettings analytics;

    public final AppLanguage getLanguage() {
        return this.language;
    }

    public final AppCredential getCredential() {
        return this.credential;
    }

    public final AppSizeLink getSizeLink() {
        return this.sizeLink;
    }

    public final AppTheme getTheme() {
        return this.theme;
    }

    public final AppIntegration getIntegration() {
        return this.integration;
    }

    public final AppOrderLimits getOrderLimits() {
        return this.orderLimits;
    }

    public final ArrayList<AppUpSellCrossSell> getUpSellCrossSell() {
        return this.upSellCrossSell;
    }

    public final AppHideSearchResult getHideSearchResult() {
        return this.hideSearchResult;
    }

    public final GeneralSettings getGeneralSetting() {
        return this.generalSetting;
    }

    public final ArrayList<FreeProductMotivator> getFreeGiftMotivator() {
        return this.freeGiftMotivator;
    }

    public final AppAnalyticsSettings getAnalytics() {
        return this.analytics;
    }
}
