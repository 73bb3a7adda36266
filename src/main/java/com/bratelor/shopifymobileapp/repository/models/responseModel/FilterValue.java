package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a search filter and whether the user selected it.
 */
public final class FilterValue {
    @SerializedName("key")
    private String key;

    @SerializedName("selected")
    private boolean selected;

    public final String getKey() {
        return this.key;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
