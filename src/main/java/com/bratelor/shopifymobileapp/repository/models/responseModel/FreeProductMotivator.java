/*
 * Gson model of a free-gift offer that ties a trigger product, the offer's conditions and the gift
 * products together. mainProduct and each entry of freeProducts are FreeProductMain objects. Every
 * field is a reference type, so any key missing from the JSON leaves that field null. Each field
 * has a setter, so the offer can be filled or adjusted in code.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One free-gift offer: its type ("base_on_cart_total" or "base_on_product"), the product that
 * triggers it, the cart amount it needs, how many gifts may be chosen and the gift products.
 */
public final class FreeProductMotivator {
    @SerializedName("offer_type")
    private String offerType;

    /**
     * Boxed Boolean that is null when the JSON has no auto_add. Unboxing null in a condition
     * throws NullPointerException, so compare with Boolean.TRUE or check for null first.
     */
    @SerializedName("auto_add")
    private Boolean autoAdd;

    @SerializedName("main_product")
    private FreeProductMain mainProduct;

    @SerializedName("minimum_amount")
    private Double minimumAmount;

    /**
     * The two choice bounds are independent boxed Integers. This class does not compare them, and
     * either may be null.
     */
    @SerializedName("minimum_choice")
    private Integer minimumChoice;

    @SerializedName("maximum_choice")
    private Integer maximumChoice;

    /**
     * Kept as the raw string from the JSON; nothing in this class parses it.
     */
    @SerializedName("free_products_add_to_cart")
    private String freeProductsAddToCart;

    @SerializedName("free_products")
    private ArrayList<FreeProductMain> freeProducts;

    public final String getOfferType() {
        return this.offerType;
    }

    public final void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public final Boolean getAutoAdd() {
        return this.autoAdd;
    }

    public final void setAutoAdd(Boolean autoAdd) {
        this.autoAdd = autoAdd;
    }

    public final FreeProductMain getMainProduct() {
        return this.mainProduct;
    }

    public final void setMainProduct(FreeProductMain mainProduct) {
        this.mainProduct = mainProduct;
    }

    public final Double getMinimumAmount() {
        return this.minimumAmount;
    }

    public final void setMinimumAmount(Double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public final Integer getMinimumChoice() {
        return this.minimumChoice;
    }

    public final void setMinimumChoice(Integer minimumChoice) {
        this.minimumChoice = minimumChoice;
    }

    public final Integer getMaximumChoice() {
        return this.maximumChoice;
    }

    public final void setMaximumChoice(Integer maximumChoice) {
        this.maximumChoice = maximumChoice;
    }

    public final String getFreeProductsAddToCart() {
        return this.freeProductsAddToCart;
    }

    public final void setFreeProductsAddToCart(String freeProductsAddToCart) {
        this.freeProductsAddToCart = freeProductsAddToCart;
    }

    public final ArrayList<FreeProductMain> getFreeProducts() {
        return this.freeProducts;
    }

    public final void setFreeProducts(ArrayList<FreeProductMain> freeProducts) {
        this.freeProducts = freeProducts;
    }
}
