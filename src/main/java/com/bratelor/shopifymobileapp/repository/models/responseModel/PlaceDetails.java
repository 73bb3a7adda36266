/*
 * Maps one place lookup answer: its address components and a vicinity line. The list is null when
 * the key is absent, so loops over getAddressComponents need a null check. The getter hands out
 * the stored list itself, so a caller's changes show up in this object.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PlaceDetails {
    @SerializedName("address_components")
    private ArrayList<AddressComponent> addressComponents;
    @SerializedName("vicinity")
    private String vicinity;

    public final ArrayList<AddressComponent> getAddressComponents() {
        return this.addressComponents;
    }

    public final String getVicinity() {
        return this.vicinity;
    }

    public final void setAddressComponents(ArrayList<AddressComponent> addressComponents) {
        this.addressComponents = addressComponents;
    }

    public final void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }
}
