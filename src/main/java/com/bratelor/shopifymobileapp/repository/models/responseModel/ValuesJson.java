/*
 * Describes one option value: Gson reads its price, title, value, swatch and variant id from
 * snake_case keys. Two more fields, isSelected and selectedValueName, carry no annotation, and
 * setters let code change them after parsing. Every setter and getter only assigns or returns its
 * field.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ValuesJson {
    /**
     * The JSON key default_val is stored under an is prefix; a missing key gives false.
     */
    @SerializedName("default_val")
    private boolean isDefaultVal;
    private boolean isSelected;
    @SerializedName("option_price")
    private String optionPrice;
    @SerializedName("option_title")
    private String optionTitle;
    @SerializedName("option_val")
    private String optionVal;
    /**
     * Also unannotated: it stays null until setSelectedValueName assigns it, unless the JSON has a
     * key with this exact name.
     */
    private String selectedValueName;
    @SerializedName("swatch_type")
    private String swatchType;
    @SerializedName("swatch_val")
    private String swatchVal;
    @SerializedName("variant_id")
    private String variantId;

    public final void setDefaultVal(boolean isDefaultVal) {
        this.isDefaultVal = isDefaultVal;
    }

    public final void setOptionPrice(String optionPrice) {
        this.optionPrice = optionPrice;
    }

    public final void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public final void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSelectedValueName(String selectedValueName) {
        this.selectedValueName = selectedValueName;
    }

    public final void setSwatchType(String swatchType) {
        this.swatchType = swatchType;
    }

    public final void setSwatchVal(String swatchVal) {
        this.swatchVal = swatchVal;
    }

    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public final boolean isDefaultVal() {
        return this.isDefaultVal;
    }

    public final String getOptionPrice() {
        return this.optionPrice;
    }

    public final String getOptionVal() {
        return this.optionVal;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final String getOptionTitle() {
        return this.optionTitle;
    }

    public final String getSelectedValueName() {
        return this.selectedValueName;
    }

    public final String getSwatchType() {
        return this.swatchType;
    }

    public final String getSwatchVal() {
        return this.swatchVal;
    }

    public final String getVariantId() {
        return this.variantId;
    }
}
