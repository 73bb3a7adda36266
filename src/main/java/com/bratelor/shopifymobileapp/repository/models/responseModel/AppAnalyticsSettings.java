package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The tracking ids of the store: the Google Analytics tracking id and the Facebook pixel id.
 */
public final class AppAnalyticsSettings {
    @SerializedName("google_analytics")
    private String googleAnalytics;

    @SerializedName("fb_pixel_id")
    private String fbPixelId;

    public final String getGoogleAnalytics() {
        return this.googleAnalytics;
    }

    public final String getFbPixelId() {
        return this.fbPixelId;
    }
}
