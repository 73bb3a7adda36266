/*
 * Models one discount application as eleven String fields, each written by Gson under its
 * snake_case key. Amounts, values and the timestamp are all Strings, so this class does no
 * parsing, rounding or date handling, and whatever text the caller sets is sent unchanged. Every
 * field starts null, and every setter accepts null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DiscountApplication {
    @SerializedName("allocation_method")
    private String allocationMethod;
    /**
     * created_at is held as a String, so its format is whatever the caller supplies.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("key")
    private String key;
    @SerializedName("target_selection")
    private String targetSelection;
    @SerializedName("target_type")
    private String targetType;
    @SerializedName("title")
    private String title;
    /**
     * total_allocated_amount is text, not a number; a value such as 5.00 keeps its trailing zeros
     * because Gson writes the string as given.
     */
    @SerializedName("total_allocated_amount")
    private String totalAllocatedAmount;
    @SerializedName("type")
    private String type;
    /**
     * value and value_type are separate keys, and this class does not tie one to the other, so
     * setting one leaves the other as it was.
     */
    @SerializedName("value")
    private String value;
    @SerializedName("value_type")
    private String valueType;

    public final String getAllocationMethod() {
        return this.allocationMethod;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTargetSelection() {
        return this.targetSelection;
    }

    public final String getTargetType() {
        return this.targetType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalAllocatedAmount() {
        return this.totalAllocatedAmount;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getValueType() {
        return this.valueType;
    }

    public final void setAllocationMethod(String allocationMethod) {
        this.allocationMethod = allocationMethod;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setTargetSelection(String targetSelection) {
        this.targetSelection = targetSelection;
    }

    public final void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalAllocatedAmount(String totalAllocatedAmount) {
        this.totalAllocatedAmount = totalAllocatedAmount;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
