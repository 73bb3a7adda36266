/*
 * Holds one mailing address read from the Storefront JSON, with twelve String fields and a getter
 * for each. It has no setters, so only Gson fills it, and after parsing the values do not change
 * through this class. It implements Serializable with no serialVersionUID, so the JVM derives one
 * from the class shape, and adding or removing a field changes that id.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Storefront mailing address; also the shipping address of an order. Serializable, as it is
 * passed to the address form for editing.
 */
public final class AddressNode implements Serializable {
    /**
     * The Storefront id of the address, kept as an opaque String; it is what identifies the
     * address when it is edited or deleted.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * name is its own key, separate from firstName and lastName, so it is not built from them here
     * and may differ or be null on its own.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("company")
    private String company;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city")
    private String city;

    @SerializedName("province")
    private String province;

    @SerializedName("country")
    private String country;

    @SerializedName("zip")
    private String zip;

    /**
     * Like every getter here, it returns the stored value as is; a null means the key was absent
     * or null in the JSON.
     */
    public final String getId() {
        return this.id;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getZip() {
        return this.zip;
    }
}
