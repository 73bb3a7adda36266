package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One state (province) of a country.
 */
public final class State {
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }
}
