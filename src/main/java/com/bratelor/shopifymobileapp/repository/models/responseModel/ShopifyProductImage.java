package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a product's main image in the snake-case JSON form. It has no setters, so only Gson fills
 * it.
 */
public final class ShopifyProductImage implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("alt")
    private String alt;
    /**
     * A boxed Integer, so a missing position key gives null, and unboxing that to int throws a
     * NullPointerException.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("product_id")
    private String productID;
    @SerializedName("src")
    private String src;
    /**
     * The field name starts with a capital letter, unlike the others. The annotation still ties it
     * to admin_graphql_api_id.
     */
    @SerializedName("admin_graphql_api_id")
    private String AdminGraphQlApiId;

    public final String getAdminGraphQlApiId() {
        return this.AdminGraphQlApiId;
    }

    public final String getAlt() {
        return this.alt;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final String getSrc() {
        return this.src;
    }
}
