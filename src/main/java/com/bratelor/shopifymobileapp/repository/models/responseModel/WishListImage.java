/*
 * Holds an image record read by Gson: the numeric id and product_id are primitive longs and the
 * image URL is in src, each with a setter and a getter.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class WishListImage {
    /**
     * A missing id or product_id leaves 0 rather than null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("product_id")
    private long productId;
    @SerializedName("src")
    private String src;

    public final void setId(long id) {
        this.id = id;
    }

    public final void setProductId(long productId) {
        this.productId = productId;
    }

    public final void setSrc(String src) {
        this.src = src;
    }

    public final long getId() {
        return this.id;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final String getSrc() {
        return this.src;
    }
}
