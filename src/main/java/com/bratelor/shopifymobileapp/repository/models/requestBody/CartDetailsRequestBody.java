/*
 * Forms the top-level body for the cart details request: the store id, the collections and an
 * optional discount code, with the whole page description nested as CartData.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CartDetailsRequestBody {

    @SerializedName("cart_collections")
    private String cartCollections;

    @SerializedName("discount_code")
    private String discountCode;

    /**
     * The Java field data maps to the key cart_data. store_id appears both here and inside
     * CartData, and each is set on its own, so setting one does not fill the other.
     */
    @SerializedName("cart_data")
    private CartData data;

    @SerializedName("store_id")
    private String storeId;

    public final String getCartCollections() {
        return cartCollections;
    }

    public final CartData getData() {
        return data;
    }

    public final String getDiscountCode() {
        return discountCode;
    }

    public final String getStoreId() {
        return storeId;
    }

    public final void setCartCollections(String cartCollections) {
        this.cartCollections = cartCollections;
    }

    public final void setData(CartData data) {
        this.data = data;
    }

    public final void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
