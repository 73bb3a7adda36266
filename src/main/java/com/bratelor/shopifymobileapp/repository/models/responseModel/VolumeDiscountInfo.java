/*
 * Volume discount data read by Gson: a charges_applied flag and the offer_level array, turned into
 * a list of VDOfferLevel tiers, each with a getter and a setter.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class VolumeDiscountInfo {
    @SerializedName("charges_applied")
    private boolean chargesApplied;
    /**
     * Null, not an empty list, when the key is absent.
     */
    @SerializedName("offer_level")
    private ArrayList<VDOfferLevel> offerLevels;

    public final boolean getChargesApplied() {
        return this.chargesApplied;
    }

    public final void setChargesApplied(boolean chargesApplied) {
        this.chargesApplied = chargesApplied;
    }

    public final ArrayList<VDOfferLevel> getOfferLevels() {
        return this.offerLevels;
    }

    public final void setOfferLevels(ArrayList<VDOfferLevel> offerLevels) {
        this.offerLevels = offerLevels;
    }
}
