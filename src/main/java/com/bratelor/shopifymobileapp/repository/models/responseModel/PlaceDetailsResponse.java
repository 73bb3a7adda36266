package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.JsonField;

import java.util.ArrayList;

/**
 * Holds both a single "result" and a "results" list. A given response may fill only one, so
 * callers should check both for null.
 */
public final class PlaceDetailsResponse {
    @JsonField("result")
    private PlaceDetails result;
    @JsonField("results")
    private ArrayList<PlaceDetails> results;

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
