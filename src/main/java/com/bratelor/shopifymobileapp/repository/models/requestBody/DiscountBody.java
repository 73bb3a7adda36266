/*
 * Describes the discount applied to a draft order, which DraftOrderBody nests under
 * applied_discount. All five fields are Strings, amount and value included, so numbers go out as
 * JSON strings: setAmount("10.00") serializes as "amount":"10.00", not as a number.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DiscountBody {
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;
    /**
     * value and amount are independent; nothing here derives one from the other or from
     * value_type.
     */
    @SerializedName("value")
    private String value;
    @SerializedName("value_type")
    private String valueType;

    public final String getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getValueType() {
        return this.valueType;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
