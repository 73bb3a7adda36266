/*
 * Describes one cart item, the customer and the time of the cart change for an abandoned-cart
 * request. It is sent inside AbandonedCartTagsRequestBody under the key tags.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AbandonedCartTags {
    /**
     * The Java names differ from the JSON keys: productId goes out as cart_item_id and productName
     * as cart_item_name. Renaming a field leaves the request unchanged, but editing an annotation
     * changes it.
     */
    @SerializedName("cart_item_id")
    private String productId;

    @SerializedName("cart_item_name")
    private String productName;

    @SerializedName("cart_item_img")
    private String cartImage;

    @SerializedName("source")
    private String source = "hulk_mobile_app";

    /**
     * Starts as a non-null empty value, so Gson writes this key even when no user is set, while
     * fields left null are omitted under Gson's default settings.
     */
    @SerializedName("shopify_customer_id")
    private String userId = "";

    @SerializedName("cart_update")
    private Long timeStamp;

    public final String getCartImage() {
        return cartImage;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getSource() {
        return source;
    }

    public final Long getTimeStamp() {
        return timeStamp;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setCartImage(String cartImage) {
        this.cartImage = cartImage;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
