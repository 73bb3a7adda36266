/*
 * Holds one product option: its numeric id, name, owning product id and list of value strings,
 * read from JSON and settable by callers. The ids are primitive longs, so a missing key reads as
 * 0. values is null rather than empty when its key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Option {

    @SerializedName("id")
    private long id;


    @SerializedName("name")
    private String name;


    @SerializedName("product_id")
    private long productId;


    @SerializedName("values")
    private List<String> values;


    public final long getId() {
        return id;
    }


    public final String getName() {
        return name;
    }


    public final long getProductId() {
        return productId;
    }


    public final List<String> getValues() {
        return values;
    }


    public final void setId(long id) {
        this.id = id;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final void setProductId(long productId) {
        this.productId = productId;
    }


    public final void setValues(List<String> values) {
        this.values = values;
    }


}
