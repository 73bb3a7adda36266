/*
 * Gson fills each field from the JSON key in its @SerializedName. Every field is a reference type,
 * so a missing key gives null rather than 0, false or an empty string. Java serialization writes
 * the image along with the rest, so ShopifyImage must be Serializable as well. With no
 * serialVersionUID declared, adding or removing fields breaks reading copies saved beforehand.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product variant. Prices are decimal strings; weight is in weightUnit.
 */
public final class ShopifyVariantNode implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    @SerializedName("compareAtPrice")
    private String compareAtPrice;

    /**
     * The JSON key "availableForSale" fills a field named isAvailableForSale, and both
     * isAvailableForSale() and isAvailable() return it. A null here throws NullPointerException
     * wherever a caller unboxes it to boolean.
     */
    @SerializedName("availableForSale")
    private Boolean isAvailableForSale;

    @SerializedName("sku")
    private String sku;

    /**
     * Boxed, so an absent weight is null rather than 0.0; read it together with weightUnit.
     */
    @SerializedName("weight")
    private Double weight;

    @SerializedName("weightUnit")
    private String weightUnit;

    @SerializedName("image")
    private ShopifyImage image;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getCompareAtPrice() {
        return this.compareAtPrice;
    }

    public final Boolean isAvailableForSale() {
        return this.isAvailableForSale;
    }

    /**
     * The same flag, under the name that the boost product list reads.
     */
    public final Boolean isAvailable() {
        return this.isAvailableForSale;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final String getWeightUnit() {
        return this.weightUnit;
    }

    public final ShopifyImage getImage() {
        return this.image;
    }
}
