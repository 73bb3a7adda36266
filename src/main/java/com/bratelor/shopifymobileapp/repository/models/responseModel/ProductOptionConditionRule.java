/*
 * Holds one condition rule from JSON as three strings: the option it checks, the value it compares
 * and the rule type. Each field is null when its key is absent and none is validated here, so
 * callers comparing getOptionVal() with a selection must handle null first.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ProductOptionConditionRule {
    @SerializedName("option")
    private String option;
    @SerializedName("option_val")
    private String optionVal;
    @SerializedName("rule_type")
    private String ruleType;

    public final String getOption() {
        return this.option;
    }

    public final String getOptionVal() {
        return this.optionVal;
    }

    public final String getRuleType() {
        return this.ruleType;
    }

    public final void setOption(String option) {
        this.option = option;
    }

    public final void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    public final void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }
}
