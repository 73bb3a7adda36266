package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One Google Places prediction: the text shown and the place id.
 */
public final class AddressResult {
    @SerializedName("description")
    private String description;

    @SerializedName("place_id")
    private String placeId;

    public final String getDescription() {
        return this.description;
    }

    public final String getPlaceId() {
        return this.placeId;
    }
}
