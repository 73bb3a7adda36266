/*
 * Read-only customer profile that Gson fills from camelCase keys. Every value, the id included, is
 * a string, and tags becomes a list of strings. It has no setters, so its fields are assigned by
 * Gson's reflection on the private fields.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class UserDetails {
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("id")
    private String id;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("phone")
    private String phone;
    /**
     * Null rather than empty when the tags key is absent.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }
}
