/*
 * Country entry read by Gson from CountryRootModel's "countries" list, holding a code, a name, a
 * tax rate with its name, a numeric id and the list of ProvinceModel entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CountryModel {
    @SerializedName("code")
    private String code;
    /**
     * Primitive float, so a missing key leaves 0 instead of null, and callers cannot tell an
     * absent id from zero.
     */
    @SerializedName("id")
    private float id;
    @SerializedName("name")
    private String name;
    @SerializedName("provinces")
    private List<ProvinceModel> provinces;
    /**
     * Also a primitive float: an absent key gives 0.0, and a JSON value such as 0.2 is held as the
     * nearest float.
     */
    @SerializedName("tax")
    private float tax;
    @SerializedName("tax_name")
    private String taxName;

    public final String getCode() {
        return code;
    }

    public final float getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<ProvinceModel> getProvinces() {
        return provinces;
    }

    public final float getTax() {
        return tax;
    }

    public final String getTaxName() {
        return taxName;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setId(float id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProvinces(List<ProvinceModel> provinces) {
        this.provinces = provinces;
    }

    public final void setTax(float tax) {
        this.tax = tax;
    }

    public final void setTaxName(String taxName) {
        this.taxName = taxName;
    }
}
