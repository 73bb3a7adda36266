package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The plan's analytics features; googleAnalytics turns the Google Analytics tracker on.
 */
public final class AppAnalytics {
    @SerializedName("googleAnalytics")
    private boolean googleAnalytics;

    public final boolean getGoogleAnalytics() {
        return this.googleAnalytics;
    }
}
