/*
 * Holds the discount section of a cart-details JSON reply, which Gson fills from the snake_case
 * keys named in each @SerializedName; the fields are then read or replaced through plain getters
 * and setters. GetCartDetailsResponse wraps it under "discounts", and the nested CartDetail
 * carries the cart itself. Every price and most flags arrive as Strings, so any parsing or
 * formatting is left to callers. The two boolean fields default to false when their key is
 * missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GetCartDetailsDiscounts {
    /**
     * Nested cart object; stays null when the reply has no "cart" key.
     */
    @SerializedName("cart")
    private CartDetail cart;
    /**
     * Each message below comes in a plain and an HTML form from separate keys; the two are stored
     * independently and nothing here keeps them in step.
     */
    @SerializedName("cart_discount_away_msg")
    private String cartDiscountAwayMessage;
    @SerializedName("cart_discount_away_msg_html")
    private String cartDiscountAwayMessageHtml;
    @SerializedName("cart_discount_msg")
    private String cartDiscountMessage;
    @SerializedName("cart_discount_msg_html")
    private String cartDiscountMessageHtml;
    @SerializedName("cart_discount_reminder_msg")
    private String cartDiscountReminderMessage;
    @SerializedName("cart_discount_reminder_msg_html")
    private String cartDiscountReminderMessageHtml;
    /**
     * Code and error are separate keys, so a reply can carry either, both or neither; absent keys
     * leave null.
     */
    @SerializedName("discount_code")
    private String discountCode;
    @SerializedName("discount_error")
    private String discountError;
    /**
     * Primitive boolean, so a missing or null "discount_show" reads as false rather than null.
     */
    @SerializedName("discount_show")
    private boolean discountShow;
    /**
     * Totals are kept as the raw strings from the reply; no arithmetic in this class links the
     * original, discounted and final totals.
     */
    @SerializedName("discounted_price_total")
    private String discountedPriceTotal;
    @SerializedName("final_with_discounted_price")
    private String finalWithDiscountedPrice;
    /**
     * The Java field is named isDraftOrder and mapped to "is_draft_order". The annotation, not the
     * field name, decides the JSON key, so renaming the field is harmless while changing the
     * string breaks parsing.
     */
    @SerializedName("is_draft_order")
    private boolean isDraftOrder;
    /**
     * Despite the is-prefix this is a String, not a boolean; its accessor isFreeShipping() returns
     * that string unchanged.
     */
    @SerializedName("is_free_shipping")
    private String isFreeShipping;
    @SerializedName("original_price_total")
    private String originalPriceTotal;
    @SerializedName("plan")
    private String plan;
    @SerializedName("with_discount")
    private String withDiscount;

    public final CartDetail getCart() {
        return this.cart;
    }

    public final String getCartDiscountAwayMessage() {
        return this.cartDiscountAwayMessage;
    }

    public final String getCartDiscountAwayMessageHtml() {
        return this.cartDiscountAwayMessageHtml;
    }

    public final String getCartDiscountMessage() {
        return this.cartDiscountMessage;
    }

    public final String getCartDiscountMessageHtml() {
        return this.cartDiscountMessageHtml;
    }

    public final String getCartDiscountReminderMessage() {
        return this.cartDiscountReminderMessage;
    }

    public final String getCartDiscountReminderMessageHtml() {
        return this.cartDiscountReminderMessageHtml;
    }

    public final String getDiscountCode() {
        return this.discountCode;
    }

    public final String getDiscountError() {
        return this.discountError;
    }

    public final boolean getDiscountShow() {
        return this.discountShow;
    }

    public final String getDiscountedPriceTotal() {
        return this.discountedPriceTotal;
    }

    public final String getFinalWithDiscountedPrice() {
        return this.finalWithDiscountedPrice;
    }

    public final String getOriginalPriceTotal() {
        return this.originalPriceTotal;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final String getWithDiscount() {
        return this.withDiscount;
    }

    /**
     * Boolean accessor for the draft flag; its setter is setDraftOrder, not setIsDraftOrder.
     */
    public final boolean isDraftOrder() {
        return this.isDraftOrder;
    }

    /**
     * Returns the raw string, which is null when the key is absent.
     */
    public final String isFreeShipping() {
        return this.isFreeShipping;
    }

    public final void setCart(CartDetail cartDetail) {
        this.cart = cartDetail;
    }

    public final void setCartDiscountAwayMessage(String cartDiscountAwayMessage) {
        this.cartDiscountAwayMessage = cartDiscountAwayMessage;
    }

    public final void setCartDiscountAwayMessageHtml(String cartDiscountAwayMessageHtml) {
        this.cartDiscountAwayMessageHtml = cartDiscountAwayMessageHtml;
    }

    public final void setCartDiscountMessage(String cartDiscountMessage) {
        this.cartDiscountMessage = cartDiscountMessage;
    }

    public final void setCartDiscountMessageHtml(String cartDiscountMessageHtml) {
        this.cartDiscountMessageHtml = cartDiscountMessageHtml;
    }

    public final void setCartDiscountReminderMessage(String cartDiscountReminderMessage) {
        this.cartDiscountReminderMessage = cartDiscountReminderMessage;
    }

    public final void setCartDiscountReminderMessageHtml(String cartDiscountReminderMessageHtml) {
        this.cartDiscountReminderMessageHtml = cartDiscountReminderMessageHtml;
    }

    public final void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public final void setDiscountError(String discountError) {
        this.discountError = discountError;
    }

    public final void setDiscountShow(boolean discountShow) {
        this.discountShow = discountShow;
    }

    public final void setDiscountedPriceTotal(String discountedPriceTotal) {
        this.discountedPriceTotal = discountedPriceTotal;
    }

    public final void setDraftOrder(boolean draftOrder) {
        this.isDraftOrder = draftOrder;
    }

    public final void setFinalWithDiscountedPrice(String finalWithDiscountedPrice) {
        this.finalWithDiscountedPrice = finalWithDiscountedPrice;
    }

    public final void setFreeShipping(String freeShipping) {
        this.isFreeShipping = freeShipping;
    }

    public final void setOriginalPriceTotal(String originalPriceTotal) {
        this.originalPriceTotal = originalPriceTotal;
    }

    public final void setPlan(String plan) {
        this.plan = plan;
    }

    public final void setWithDiscount(String withDiscount) {
        this.withDiscount = withDiscount;
    }
}
