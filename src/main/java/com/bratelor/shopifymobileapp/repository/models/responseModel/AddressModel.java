/*
 * Holds the Google Places autocomplete reply as its list of predictions, null when the reply has
 * no "predictions" key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Google Places autocomplete reply.
 */
public final class AddressModel {
    @SerializedName("predictions")
    private ArrayList<AddressResult> predictions;

    public final ArrayList<AddressResult> getPredictions() {
        return this.predictions;
    }
}
