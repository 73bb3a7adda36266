/*
 * Sends a CartData object under cart_json alongside three strings: cart collections, a discount
 * code and a store id. All four fields start null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DraftOrderRequestBody2 {
    @SerializedName("cart_collections")
    private String cartCollections;
    /**
     * The field is named cartJson and its key is cart_json, yet its type is CartData rather than
     * the CartJson class; changing the type changes the nested object Gson writes.
     */
    @SerializedName("cart_json")
    private CartData cartJson;
    @SerializedName("discount_code")
    private String discountCode;
    @SerializedName("store_id")
    private String storeId;

    public final String getCartCollections() {
        return this.cartCollections;
    }

    public final CartData getCartJson() {
        return this.cartJson;
    }

    public final String getDiscountCode() {
        return this.discountCode;
    }

    public final String getStoreId() {
        return this.storeId;
    }

    public final void setCartCollections(String cartCollections) {
        this.cartCollections = cartCollections;
    }

    public final void setCartJson(CartData cartJson) {
        this.cartJson = cartJson;
    }

    public final void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
