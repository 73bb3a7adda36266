/*
 * Holds one gift option as a JSON-mapped bean: the product and variant ids, titles and image, plus
 * three flags. Each flag has a getX and an isX getter that read the same field, and one setter.
 */
package com.bratelor.shopifymobileapp.repository.models.local;

import com.google.gson.annotations.SerializedName;

/**
 * One gift variant of a free-gift offer: whether the user chose it, whether it is already in the
 * cart, and whether it is the placeholder of a product without variants.
 */
public final class FreeGifts {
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
     * checked, inCart and dummy are primitive booleans, so an absent key reads as false and none
     * can be null, unlike the boxed auto_add flag of FreeGiftMotivator.
     */
    @SerializedName("checked")
    private boolean checked;

    @SerializedName("in_cart")
    private boolean inCart;

    @SerializedName("dummy")
    private boolean dummy;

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

    public final boolean getChecked() {
        return this.checked;
    }

    /**
     * Returns the same field as getChecked, so the two always agree; the same holds for isInCart
     * and isDummy.
     */
    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean getInCart() {
        return this.inCart;
    }

    public final boolean isInCart() {
        return this.inCart;
    }

    public final void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    public final boolean getDummy() {
        return this.dummy;
    }

    public final boolean isDummy() {
        return this.dummy;
    }

    /**
     * Setting dummy does not touch checked or inCart; each of the three flags changes only through
     * its own setter.
     */
    public final void setDummy(boolean dummy) {
        this.dummy = dummy;
    }
}
