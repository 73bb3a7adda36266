package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The general settings. item is a single object or a list of GeneralSettingsItem; it is kept
 * untyped (Gson gives a map or a list) and callers re-read it as GeneralSettingsItem.
 */
public final class GeneralSettings {
    @SerializedName("item")
    private Object item;

    public final Object getItem() {
        return this.item;
    }
}
