package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

/**
 * amount and value are separate Strings. This class does not derive one from the other or check
 * either against valueType. DraftOrderBody holds it as appliedDiscount.
 */
public final class DiscountBody {
    @b_2("amount")
    private String amount;
    @b_2("description")
    private String description;
    @b_2("title")
    private String title;
    @b_2("value")
    private String value;
    @b_2("value_type")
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
