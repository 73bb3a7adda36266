/*
 * Holds one free-gift offer as Gson reads it from or writes it to JSON, each field bound to the
 * snake_case key in its @SerializedName. The offer's own settings (type, auto add, minimum amount,
 * choice bounds) sit beside one product's ids, titles and image. freeGifts holds the selectable
 * gifts as FreeGifts objects. Every member is a plain getter or setter with no checks, so any rule
 * linking the fields is up to the code that fills and reads them.
 */
package com.bratelor.shopifymobileapp.repository.models.local;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One free-gift offer as the cart shows it: the offer, the product that triggers it (for
 * "base_on_product") and the gifts to choose from.
 */
public final class FreeGiftMotivator {
    @SerializedName("offer_type")
    private String offerType;

    /**
     * A boxed Boolean: a missing or null auto_add key leaves it null, not false, so unboxing it in
     * a condition without a null check throws NullPointerException.
     */
    @SerializedName("auto_add")
    private Boolean autoAdd;

    /**
     * Boxed, so it is null when the key is absent; a JSON whole number such as 25 reads as 25.0.
     */
    @SerializedName("minimum_amount")
    private Double minimumAmount;

    /**
     * minimumChoice and maximumChoice are independent boxed Integers: nothing here checks that the
     * minimum is at most the maximum, or that either is non-negative.
     */
    @SerializedName("minimum_choice")
    private Integer minimumChoice;

    @SerializedName("maximum_choice")
    private Integer maximumChoice;

    /**
     * Held as a single String, not a list: a scalar under this key is kept as one text, and an
     * array here makes the whole parse fail.
     */
    @SerializedName("free_products_add_to_cart")
    private String freeProductsAddToCart;

    /**
     * productId through originalSrc are the offer's own product fields, kept apart from the
     * products inside freeGifts, which carry their own ids and titles.
     */
    @SerializedName("product_id")
    private String productId;

    @SerializedName("variant_id")
    private String variantId;

    @SerializedName("handle")
    private String handle;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("variant_title")
    private String variantTitle;

    @SerializedName("original_src")
    private String originalSrc;

    /**
     * The getter returns this same list and the setter stores the caller's list itself, so adding
     * or removing gifts through either reference changes this offer. It is null when the key is
     * absent.
     */
    @SerializedName("free_gifts")
    private ArrayList<FreeGifts> freeGifts;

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

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public final void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public final String getVariantTitle() {
        return this.variantTitle;
    }

    public final void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }

    public final String getOriginalSrc() {
        return this.originalSrc;
    }

    public final void setOriginalSrc(String originalSrc) {
        this.originalSrc = originalSrc;
    }

    public final ArrayList<FreeGifts> getFreeGifts() {
        return this.freeGifts;
    }

    public final void setFreeGifts(ArrayList<FreeGifts> freeGifts) {
        this.freeGifts = freeGifts;
    }
}
