/*
 * Describes one order line with typed values: Double prices, Integer quantity and interval
 * frequencies, Long product and variant ids, a unit string, and a list of property maps. Unlike
 * the string-typed cart line in this package, these numbers go out as JSON numbers. Every numeric
 * field is boxed, so an unset one stays null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class LineItem {

    /**
     * charge_interval_frequency and order_interval_frequency are independent Integers that share
     * the single orderIntervalUnit string. Nothing checks that the unit is set when a frequency
     * is.
     */
    @SerializedName("charge_interval_frequency")
    @Nullable
    private Integer chargeIntervalFrequency;

    /**
     * Doubles are binary floating point, so 0.1 + 0.2 gives 0.30000000000000004. linePrice is
     * stored as given, not derived from price and quantity.
     */
    @SerializedName("line_price")
    @Nullable
    private Double linePrice;

    @SerializedName("order_interval_frequency")
    @Nullable
    private Integer orderIntervalFrequency;

    @SerializedName("order_interval_unit")
    @Nullable
    private String orderIntervalUnit;

    @SerializedName("price")
    @Nullable
    private Double price;

    @SerializedName("product_id")
    @Nullable
    private Long productId;

    /**
     * A list of maps rather than one map, so each entry becomes its own object inside a JSON
     * array. When read back, Object values get Gson's generic types, with numbers becoming
     * Doubles.
     */
    @SerializedName("properties")
    @Nullable
    private ArrayList<HashMap<String, Object>> properties;

    @SerializedName("quantity")
    @Nullable
    private Integer quantity;

    /**
     * Long ids, like productId, so values above the int range are written intact as JSON numbers.
     */
    @SerializedName("variant_id")
    @Nullable
    private Long variantId;

    @Nullable
    public final Integer getChargeIntervalFrequency() {
        return this.chargeIntervalFrequency;
    }

    public final void setChargeIntervalFrequency(@Nullable Integer chargeIntervalFrequency) {
        this.chargeIntervalFrequency = chargeIntervalFrequency;
    }

    @Nullable
    public final Double getLinePrice() {
        return this.linePrice;
    }

    public final void setLinePrice(@Nullable Double linePrice) {
        this.linePrice = linePrice;
    }

    @Nullable
    public final Integer getOrderIntervalFrequency() {
        return this.orderIntervalFrequency;
    }

    public final void setOrderIntervalFrequency(@Nullable Integer orderIntervalFrequency) {
        this.orderIntervalFrequency = orderIntervalFrequency;
    }

    @Nullable
    public final String getOrderIntervalUnit() {
        return this.orderIntervalUnit;
    }

    public final void setOrderIntervalUnit(@Nullable String orderIntervalUnit) {
        this.orderIntervalUnit = orderIntervalUnit;
    }

    @Nullable
    public final Double getPrice() {
        return this.price;
    }

    public final void setPrice(@Nullable Double price) {
        this.price = price;
    }

    @Nullable
    public final Long getProductId() {
        return this.productId;
    }

    public final void setProductId(@Nullable Long productId) {
        this.productId = productId;
    }

    /**
     * Returns the stored list itself. Entries added through it change what is later serialized.
     */
    @Nullable
    public final ArrayList<HashMap<String, Object>> getProperties() {
        return this.properties;
    }

    public final void setProperties(@Nullable ArrayList<HashMap<String, Object>> properties) {
        this.properties = properties;
    }

    @Nullable
    public final Integer getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(@Nullable Integer quantity) {
        this.quantity = quantity;
    }

    @Nullable
    public final Long getVariantId() {
        return this.variantId;
    }

    public final void setVariantId(@Nullable Long variantId) {
        this.variantId = variantId;
    }
}
