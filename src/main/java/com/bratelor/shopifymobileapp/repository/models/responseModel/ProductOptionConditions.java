/*
 * Groups the actions and rules of one option condition. Each map is read from a JSON object into a
 * HashMap keyed by that object's property names, alongside an apply_rule string. HashMap keeps no
 * insertion order, so iterating getRules() may not follow the JSON order, and code that needs a
 * given rule must look it up by key. Both maps are null when their key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class ProductOptionConditions {
    @SerializedName("actions")
    private HashMap<String, ProductOptionConditionAction> actions;
    @SerializedName("apply_rule")
    private String applyRule;
    @SerializedName("rules")
    private HashMap<String, ProductOptionConditionRule> rules;

    public final HashMap<String, ProductOptionConditionAction> getActions() {
        return this.actions;
    }

    public final String getApplyRule() {
        return this.applyRule;
    }

    public final HashMap<String, ProductOptionConditionRule> getRules() {
        return this.rules;
    }

    public final void setActions(HashMap<String, ProductOptionConditionAction> actions) {
        this.actions = actions;
    }

    public final void setApplyRule(String applyRule) {
        this.applyRule = applyRule;
    }

    public final void setRules(HashMap<String, ProductOptionConditionRule> rules) {
        this.rules = rules;
    }
}
