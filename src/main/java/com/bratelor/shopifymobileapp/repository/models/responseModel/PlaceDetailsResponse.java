/*
 * Receives a place lookup reply in either form, a single "result" or a list under "results". Gson
 * fills whichever key the reply carries and leaves the other null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PlaceDetailsResponse {
    @SerializedName("result")
    private PlaceDetails result;
    @SerializedName("results")
    private ArrayList<PlaceDetails> results;
    // "OK" when the lookup found something (the geocoding answer carries it too)
    @SerializedName("status")
    private String status;

    /**
     * status has a getter but no setter, so only Gson writing the field directly fills it.
     */
    public final String getStatus() {
        return this.status;
    }

    public final PlaceDetails getResult() {
        return this.result;
    }

    public final ArrayList<PlaceDetails> getResults() {
        return this.results;
    }

    public final void setResult(PlaceDetails placeDetails) {
        this.result = placeDetails;
    }

    public final void setResults(ArrayList<PlaceDetails> results) {
        this.results = results;
    }
}
