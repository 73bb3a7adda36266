/*
 * Holds the full product-options reply: the option list, conditions, display settings, an error
 * string and a charges_applied flag. Each object or list field is null when its key is absent, so
 * getOptions() must be null-checked before looping. isChargesApplied reads false for a missing or
 * null key because it is primitive. A non-null getError() is just the text as sent; this class
 * does not act on it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ProductOptionResponseModel {
    @SerializedName("condition")
    private ArrayList<Conditions> condition;
    @SerializedName("display_settings")
    private DisplaySettings displaySettings;
    @SerializedName("error")
    private String error;
    @SerializedName("charges_applied")
    private boolean isChargesApplied;
    @SerializedName("options")
    private ArrayList<ProductOption> options;

    public final ArrayList<Conditions> getCondition() {
        return this.condition;
    }

    public final DisplaySettings getDisplaySettings() {
        return this.displaySettings;
    }

    public final String getError() {
        return this.error;
    }

    public final ArrayList<ProductOption> getOptions() {
        return this.options;
    }

    public final boolean isChargesApplied() {
        return this.isChargesApplied;
    }

    public final void setChargesApplied(boolean chargesApplied) {
        this.isChargesApplied = chargesApplied;
    }

    public final void setCondition(ArrayList<Conditions> condition) {
        this.condition = condition;
    }

    public final void setDisplaySettings(DisplaySettings displaySettings) {
        this.displaySettings = displaySettings;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setOptions(ArrayList<ProductOption> options) {
        this.options = options;
    }
}
