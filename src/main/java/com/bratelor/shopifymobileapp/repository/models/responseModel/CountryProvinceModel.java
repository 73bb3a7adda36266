/*
 * Country record with its states, read by Gson: a name, capital, region and subregion, two code
 * strings code2 and code3, and an ArrayList of State entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CountryProvinceModel {
    @SerializedName("capital")
    private String capital;
    /**
     * code2 and code3 are separate strings read from their own keys; nothing links them or checks
     * one against the other.
     */
    @SerializedName("code2")
    private String code2;
    @SerializedName("code3")
    private String code3;
    @SerializedName("name")
    private String name;
    @SerializedName("region")
    private String region;
    /**
     * Null when "states" is absent and an empty list when the JSON array is empty, so code listing
     * states must handle both cases.
     */
    @SerializedName("states")
    private ArrayList<State> states;
    /**
     * Stays null when the key is absent, like every other String field here.
     */
    @SerializedName("subregion")
    private String subregion;

    public final String getCapital() {
        return capital;
    }

    public final String getCode2() {
        return code2;
    }

    public final String getCode3() {
        return code3;
    }

    public final String getName() {
        return name;
    }

    public final String getRegion() {
        return region;
    }

    public final ArrayList<State> getStates() {
        return states;
    }

    public final String getSubregion() {
        return subregion;
    }

    public final void setCapital(String capital) {
        this.capital = capital;
    }

    public final void setCode2(String code2) {
        this.code2 = code2;
    }

    public final void setCode3(String code3) {
        this.code3 = code3;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setStates(ArrayList<State> states) {
        this.states = states;
    }

    public final void setSubregion(String subregion) {
        this.subregion = subregion;
    }
}
