package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One Searchanise product: its numeric id, title, price and image, as the search list shows them.
 */
public final class SearchItem {
    @SerializedName("product_id")
    private String productId;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    @SerializedName("image_link")
    private String imageLink;

    public final String getProductId() {
        return this.productId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getImageLink() {
        return this.imageLink;
    }
}
