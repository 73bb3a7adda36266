/*
 * Gathers what the store's plan enables: general features, integration settings, per-app flags,
 * analytics and push-notification settings, each a nested object under its own key. Parsing fills
 * all five, and code can later swap four of them through setters.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppPlanFeatures {
    /**
     * Has a getter but no setter, so after parsing it changes only through the AppGeneralFeatured
     * object itself, for example with setFiltering.
     */
    @SerializedName("generalFeatures")
    private AppGeneralFeatured generalFeatures;

    @SerializedName("settings")
    private AppIntegrationSettings settings;

    @SerializedName("app")
    private AppIntegrationApps app;

    @SerializedName("analytics")
    private AppAnalytics analytics;

    @SerializedName("pushNotification")
    private AppPushNotifications pushNotification;

    public final AppAnalytics getAnalytics() {
        return this.analytics;
    }

    public final AppIntegrationApps getApp() {
        return this.app;
    }

    public final AppGeneralFeatured getGeneralFeatures() {
        return this.generalFeatures;
    }

    public final AppPushNotifications getPushNotification() {
        return this.pushNotification;
    }

    public final AppIntegrationSettings getSettings() {
        return this.settings;
    }

    /**
     * Replaces the whole nested object rather than merging into the old one.
     */
    public final void setAnalytics(AppAnalytics appAnalytics) {
        this.analytics = appAnalytics;
    }

    public final void setApp(AppIntegrationApps appIntegrationApps) {
        this.app = appIntegrationApps;
    }

    public final void setPushNotification(AppPushNotifications appPushNotifications) {
        this.pushNotification = appPushNotifications;
    }

    public final void setSettings(AppIntegrationSettings appIntegrationSettings) {
        this.settings = appIntegrationSettings;
    }
}
