/*
 * Holds one product option in the snake-case JSON form, with its product_id and position. A
 * selectedValue field is kept next to the values list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopifyProductOptions implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("product_id")
    private String productID;
    @SerializedName("name")
    private String name;
    @SerializedName("position")
    private Integer position;
    @SerializedName("values")
    private ArrayList<String> values;
    /**
     * Has no JSON key annotation and starts empty. setSelectedValue is the only setter in this
     * class, so this is the only field that code outside Gson can change.
     */
    private String selectedValue = "";

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final String getSelectedValue() {
        return this.selectedValue;
    }

    public final ArrayList<String> getValues() {
        return this.values;
    }

    public final void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

}
