/*
 * Carries a postal address as Gson-mapped strings: two street lines, city, company, province and
 * its code, zip, country in three forms, phone, and both split and full names. Every field is an
 * independent nullable string with a plain getter and setter. Nothing keeps related values in
 * step, so consistency is the caller's job.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ReqAddress {

    /**
     * address1 and address2 are separate lines that nothing joins or trims. An empty second line
     * is sent as an empty string, while null leaves the key out under Gson's default settings.
     */
    @SerializedName("address1")
    @Nullable
    private String address1;

    @SerializedName("address2")
    @Nullable
    private String address2;

    @SerializedName("city")
    @Nullable
    private String city;

    @SerializedName("company")
    @Nullable
    private String company;

    /**
     * country, country_code and country_name are three unrelated strings. Changing one does not
     * update the others, so a caller switching country must set all three.
     */
    @SerializedName("country")
    @Nullable
    private String country;

    @SerializedName("country_code")
    @Nullable
    private String countryCode;

    @SerializedName("country_name")
    @Nullable
    private String countryName;

    /**
     * first_name and last_name sit beside a separate name field. name is never built from them, so
     * the caller must fill it when it is needed.
     */
    @SerializedName("first_name")
    @Nullable
    private String firstName;

    @SerializedName("last_name")
    @Nullable
    private String lastName;

    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * Phone is free text with no format check.
     */
    @SerializedName("phone")
    @Nullable
    private String phone;

    /**
     * province and province_code follow the same rule as the country fields and must be set
     * together to stay consistent.
     */
    @SerializedName("province")
    @Nullable
    private String province;

    @SerializedName("province_code")
    @Nullable
    private String provinceCode;

    /**
     * Zip is text, which keeps leading zeros such as 01234 that a numeric type would drop.
     */
    @SerializedName("zip")
    @Nullable
    private String zip;

    @Nullable
    public final String getAddress1() {
        return this.address1;
    }

    public final void setAddress1(@Nullable String address1) {
        this.address1 = address1;
    }

    @Nullable
    public final String getAddress2() {
        return this.address2;
    }

    public final void setAddress2(@Nullable String address2) {
        this.address2 = address2;
    }

    @Nullable
    public final String getCity() {
        return this.city;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    @Nullable
    public final String getCompany() {
        return this.company;
    }

    public final void setCompany(@Nullable String company) {
        this.company = company;
    }

    @Nullable
    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(@Nullable String country) {
        this.country = country;
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }

    @Nullable
    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryName(@Nullable String countryName) {
        this.countryName = countryName;
    }

    @Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Nullable
    public final String getProvince() {
        return this.province;
    }

    public final void setProvince(@Nullable String province) {
        this.province = province;
    }

    @Nullable
    public final String getProvinceCode() {
        return this.provinceCode;
    }

    public final void setProvinceCode(@Nullable String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Nullable
    public final String getZip() {
        return this.zip;
    }

    public final void setZip(@Nullable String zip) {
        this.zip = zip;
    }
}
