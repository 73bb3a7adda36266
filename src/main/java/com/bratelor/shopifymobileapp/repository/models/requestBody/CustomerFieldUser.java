/*
 * Describes one customer as strings plus a list of CustomerFiledUserAddress objects, and
 * CustomerFieldLoginRequestBody nests it under customer. Gson writes the list as a JSON array in
 * list order. Every field is a reference that starts null, and each setter stores any value, null
 * included.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CustomerFieldUser {
    /**
     * The getter returns the stored list itself, so adding to it after setAddresses changes what
     * is later serialized.
     */
    @SerializedName("addresses")
    private ArrayList<CustomerFiledUserAddress> addresses;
    /**
     * birthday is a free-form String; nothing here checks its format.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("quote")
    private String quote;

    public final ArrayList<CustomerFiledUserAddress> getAddresses() {
        return this.addresses;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getQuote() {
        return this.quote;
    }

    public final void setAddresses(ArrayList<CustomerFiledUserAddress> addresses) {
        this.addresses = addresses;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setQuote(String quote) {
        this.quote = quote;
    }
}
