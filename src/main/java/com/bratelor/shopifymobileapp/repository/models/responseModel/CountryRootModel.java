/*
 * Root of the country-list response: Gson reads the "countries" array into a List of CountryModel,
 * each carrying its provinces; the list is null if the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CountryRootModel {
    @SerializedName("countries")
    private List<CountryModel> countries;

    public final List<CountryModel> getCountries() {
        return countries;
    }

    public final void setCountries(List<CountryModel> countries) {
        this.countries = countries;
    }
}
