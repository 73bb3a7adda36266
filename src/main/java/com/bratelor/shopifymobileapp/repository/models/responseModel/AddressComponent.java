/*
 * Holds one part of a Google geocoding result: its long and short names and the list of type
 * strings that say what kind of part it is.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One component of a Google geocoding result (street number, route, city, country, ...).
 */
public final class AddressComponent {
    @SerializedName("long_name")
    private String longName;

    @SerializedName("short_name")
    private String shortName;

    /**
     * A part can carry several types at once, so code that looks for one kind has to search this
     * list; it is null if the key is absent.
     */
    @SerializedName("types")
    private ArrayList<String> types;

    public final String getLongName() {
        return this.longName;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final ArrayList<String> getTypes() {
        return this.types;
    }
}
