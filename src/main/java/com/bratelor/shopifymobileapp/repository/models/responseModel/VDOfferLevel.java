/*
 * Holds one volume discount tier that Gson reads from the capitalised keys Offer_type, Price and
 * Quantity, each kept as a string with a getter and a setter.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VDOfferLevel {
    @SerializedName("Offer_type")
    private String offerType;
    @SerializedName("Price")
    private String price;
    /**
     * Quantity stays as text, for example "3", so parse it before any numeric comparison.
     */
    @SerializedName("Quantity")
    private String quantity;

    public final String getOfferType() {
        return this.offerType;
    }

    public final void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
