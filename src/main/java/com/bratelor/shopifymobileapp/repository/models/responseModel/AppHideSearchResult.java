/*
 * Wraps the "hide_search_result" list of HideSearchResult entries; the getter returns the list
 * itself, or null when the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AppHideSearchResult {
    @SerializedName("hide_search_result")
    private ArrayList<HideSearchResult> dataToBeHidden;

    public final ArrayList<HideSearchResult> getDataToBeHidden() {
        return this.dataToBeHidden;
    }
}
