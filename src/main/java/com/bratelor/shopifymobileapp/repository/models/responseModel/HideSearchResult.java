/*
 * Read-only model that only Gson fills. "search_result" and "value" are typed Object, so their
 * runtime class follows the JSON shape, for example a map, list, String or Double.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HideSearchResult {
    @SerializedName("search_result")
    private Object result;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private Object value;

    public final Object getResult() {
        return this.result;
    }

    public final String getType() {
        return this.type;
    }

    public final Object getValue() {
        return this.value;
    }
}
