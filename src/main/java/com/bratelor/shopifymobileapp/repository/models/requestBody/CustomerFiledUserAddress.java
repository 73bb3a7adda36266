/*
 * Holds one address for the addresses list in CustomerFieldUser: three strings and a numeric zip.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CustomerFiledUserAddress {
    @SerializedName("address1")
    private String address1;
    @SerializedName("country")
    private String country;
    @SerializedName("province")
    private String province;
    /**
     * zip is a long, so Gson writes it as a JSON number and an unset zip goes out as 0. Only the
     * digits survive, so a code such as 02134 is stored and sent as 2134.
     */
    @SerializedName("zip")
    private long zip;

    public final String getAddress1() {
        return this.address1;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getProvince() {
        return this.province;
    }

    public final long getZip() {
        return this.zip;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setZip(long zip) {
        this.zip = zip;
    }
}
