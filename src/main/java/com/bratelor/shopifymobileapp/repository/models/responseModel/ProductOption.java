/*
 * Holds one product option from an options reply, together with state that callers set later
 * through setters. Gson writes fields reflectively, so the not-null checks in the setters never
 * run during parsing: a JSON null under "option_name" or "values_json" replaces the "" or
 * empty-list start value with null. Getters return the stored lists themselves, so adding to
 * getOptionVal() or getValuesJson() changes this option in place.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Mixes fields read from JSON with client-side state that has no SerializedName key. The unmapped ones
 * are isLimit, isRequired, optionVal, preSelected, preSelectedId, text, isVisible, countryCode and
 * countryName. Fields given a "" or empty-list start value have setters that pass through
 * Intrinsics.checkNotNullParameter first. Fields without a start value, such as helpText, tooltip and optionType,
 * can be null.
 */
public final class ProductOption {
    @SerializedName("extra_field")
    private ExtraField extraField;
    @SerializedName("helptext")
    private String helpText;
    /**
     * Starts as "", but setId has no Intrinsics call, so it can still be set to null.
     */
    @SerializedName("id")
    private String id = "";
    /**
     * isLimit and isRequired are primitive flags that start false. Their getters are isLimit() and
     * isRequired(), which are distinct from getRequired(), the getter for the JSON "required"
     * string.
     */
    private boolean isLimit;
    private boolean isRequired;
    @SerializedName("option_name")
    private String optionName = "";
    @SerializedName("option_type")
    private String optionType;
    @SerializedName("option_unique_name")
    private String optionUniqueName;
    private ArrayList<String> optionVal = new ArrayList<>();
    private String preSelected = "";
    private String preSelectedId = "";
    /**
     * Raw "required" value from JSON as a string. setRequired(String) writes it, while
     * setRequired(boolean) writes isRequired instead, and no method keeps the two in step, so a
     * parsed "true" leaves isRequired false until a caller sets it.
     */
    @SerializedName("required")
    private String required;
    private String text = "";
    @SerializedName("tooltip")
    private String tooltip;
    @SerializedName("values_json")
    private ArrayList<ValuesJson> valuesJson = new ArrayList<>();
    /**
     * isVisible is an int starting at 1 rather than a boolean. isVisible() returns that int, so
     * callers compare it with a number.
     */
    private int isVisible = 1;
    private String countryCode = "";
    private String countryName = "";

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final ExtraField getExtraField() {
        return this.extraField;
    }

    public final String getHelpText() {
        return this.helpText;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOptionName() {
        return this.optionName;
    }

    public final String getOptionType() {
        return this.optionType;
    }

    public final String getOptionUniqueName() {
        return this.optionUniqueName;
    }

    public final ArrayList<String> getOptionVal() {
        return this.optionVal;
    }

    public final String getPreSelected() {
        return this.preSelected;
    }

    public final String getPreSelectedId() {
        return this.preSelectedId;
    }

    public final String getRequired() {
        return this.required;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTooltip() {
        return this.tooltip;
    }

    public final ArrayList<ValuesJson> getValuesJson() {
        return this.valuesJson;
    }

    public final boolean isLimit() {
        return this.isLimit;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    public final int isVisible() {
        return this.isVisible;
    }

    public final void setCountryCode(String countryCode) {
        // Throws before assigning when countryCode is null, so the field keeps its previous value;
        // the error message names the parameter "<set-?>".
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final void setCountryName(String countryName) {
        Intrinsics.checkNotNullParameter(countryName, "<set-?>");
        this.countryName = countryName;
    }

    public final void setExtraField(ExtraField extraField) {
        this.extraField = extraField;
    }

    public final void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLimit(boolean limit) {
        this.isLimit = limit;
    }

    public final void setOptionName(String optionName) {
        Intrinsics.checkNotNullParameter(optionName, "<set-?>");
        this.optionName = optionName;
    }

    public final void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public final void setOptionUniqueName(String optionUniqueName) {
        this.optionUniqueName = optionUniqueName;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show in
     * getOptionVal().
     */
    public final void setOptionVal(ArrayList<String> optionVal) {
        Intrinsics.checkNotNullParameter(optionVal, "<set-?>");
        this.optionVal = optionVal;
    }

    public final void setPreSelected(String preSelected) {
        Intrinsics.checkNotNullParameter(preSelected, "<set-?>");
        this.preSelected = preSelected;
    }

    public final void setPreSelectedId(String preSelectedId) {
        Intrinsics.checkNotNullParameter(preSelectedId, "<set-?>");
        this.preSelectedId = preSelectedId;
    }

    public final void setRequired(String required) {
        this.required = required;
    }

    /**
     * The overload is chosen by argument type: a boolean or Boolean argument lands here, while a
     * String or a literal null goes to setRequired(String).
     */
    public final void setRequired(boolean required) {
        this.isRequired = required;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public final void setValuesJson(ArrayList<ValuesJson> valuesJson) {
        Intrinsics.checkNotNullParameter(valuesJson, "<set-?>");
        this.valuesJson = valuesJson;
    }

    /**
     * Accepts any int, including 0 or negatives; the start value of 1 is the only value this class
     * sets.
     */
    public final void setVisible(int visible) {
        this.isVisible = visible;
    }
}
