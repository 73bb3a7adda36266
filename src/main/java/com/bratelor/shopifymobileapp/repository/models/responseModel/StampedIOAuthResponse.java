/*
 * Gson fills storesList from the "storesList" array of the doStampedIOAuthentication reply. The
 * getter returns that same list, or null when the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Stamped.io stores of the account.
 */
public final class StampedIOAuthResponse {
    @SerializedName("storesList")
    private ArrayList<StampedIOStore> storesList;

    public final ArrayList<StampedIOStore> getStoresList() {
        return this.storesList;
    }
}
