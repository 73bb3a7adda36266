package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One edge of the customer's address list: the address and the cursor of the next page.
 */
public final class AddressEdge implements Serializable {
    @SerializedName("cursor")
    private String cursor;

    @SerializedName("node")
    private AddressNode node;

    public final String getCursor() {
        return this.cursor;
    }

    public final AddressNode getNode() {
        return this.node;
    }
}
