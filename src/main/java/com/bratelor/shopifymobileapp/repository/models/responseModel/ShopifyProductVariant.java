/*
 * Holds one product variant in the snake-case JSON form, read by Gson through reflection. Prices
 * stay as strings. Option values come both as option1 to option3 and as an options list. Only
 * options, requiresShipping and taxable have setters, and every other field stays as Gson filled
 * it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyProductVariant implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("product_id")
    private String productID;
    @SerializedName("title")
    private String title;
    /**
     * Price and compare_at_price are kept as text, so any arithmetic needs parsing first. A
     * missing key gives null rather than zero.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("sku")
    private String sku;
    @SerializedName("position")
    private Integer position;
    @SerializedName("inventory_policy")
    private String inventoryPolicy;
    @SerializedName("compare_at_price")
    private String compareAtPrice;
    @SerializedName("fulfillment_service")
    private String fulfillmentService;
    @SerializedName("inventory_management")
    private String inventoryManagement;
    /**
     * option1 to option3 are separate slots, and any slot whose key is absent or null stays null.
     */
    @SerializedName("option1")
    private String option1;
    @SerializedName("option2")
    private String option2;
    @SerializedName("option3")
    private String option3;
    @SerializedName("options")
    private ArrayList<String> options;
    /**
     * taxable and requires_shipping are primitive booleans, so a missing key reads as false.
     */
    @SerializedName("taxable")
    private boolean taxable;
    @SerializedName("barcode")
    private String barcode;
    /**
     * Declared as Object, so Gson fills it with whatever its default mapping gives for the JSON
     * value: a Double for any number, a String for text, a Map for an object, a List for an array,
     * or null. Callers must check the runtime type before casting. The same holds for the other
     * Object fields below.
     */
    @SerializedName("grams")
    private Object grams;
    @SerializedName("image_id")
    private Object imageId;
    @SerializedName("weight")
    private Object weight;
    @SerializedName("weight_unit")
    private Object weightUnit;
    @SerializedName("inventory_item_id")
    private Object inventoryItemId;
    /**
     * A boxed Integer, so a missing inventory_quantity gives null, and unboxing that throws. A
     * fractional JSON number such as 2.5 makes Gson fail instead of rounding.
     */
    @SerializedName("inventory_quantity")
    private Integer inventoryQuantity;
    @SerializedName("old_inventory_quantity")
    private Object oldInventoryQuantity;
    @SerializedName("requires_shipping")
    private boolean requiresShipping;
    @SerializedName("admin_graphql_api_id")
    private String adminGraphQlApiId;

    public final String getAdminGraphQlApiId() {
        return this.adminGraphQlApiId;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getCompareAtPrice() {
        return this.compareAtPrice;
    }

    public final String getFulfillmentService() {
        return this.fulfillmentService;
    }

    public final Object getGrams() {
        return this.grams;
    }

    public final String getId() {
        return this.id;
    }

    public final Object getImageId() {
        return this.imageId;
    }

    public final Object getInventoryItemId() {
        return this.inventoryItemId;
    }

    public final String getInventoryManagement() {
        return this.inventoryManagement;
    }

    public final String getInventoryPolicy() {
        return this.inventoryPolicy;
    }

    public final Integer getInventoryQuantity() {
        return this.inventoryQuantity;
    }

    public final Object getOldInventoryQuantity() {
        return this.oldInventoryQuantity;
    }

    public final String getOption1() {
        return this.option1;
    }

    public final String getOption2() {
        return this.option2;
    }

    public final String getOption3() {
        return this.option3;
    }

    public final ArrayList<String> getOptions() {
        return this.options;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final boolean getRequiresShipping() {
        return this.requiresShipping;
    }

    public final String getSku() {
        return this.sku;
    }

    public final boolean getTaxable() {
        return this.taxable;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Object getWeight() {
        return this.weight;
    }

    public final Object getWeightUnit() {
        return this.weightUnit;
    }

    public final void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public final void setRequiresShipping(boolean requiresShipping) {
        this.requiresShipping = requiresShipping;
    }

    public final void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }
}
