package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The limits of a product option: characters of a text, and how many values may be chosen.
 */
public final class ExtraField {
    @SerializedName("character_limit")
    private String characterLimit;

    @SerializedName("minimum_selection")
    private String minimumSelection;

    @SerializedName("maximum_selection")
    private String maximumSelection;

    public final String getCharacterLimit() {
        return this.characterLimit;
    }

    public final String getMinimumSelection() {
        return this.minimumSelection;
    }

    public final String getMaximumSelection() {
        return this.maximumSelection;
    }
}
