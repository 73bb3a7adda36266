/*
 * Outer object of a collection-screen response: a type string plus a "data" object read as
 * CollectionData, which carries the display settings and filter groups; data is null if its key is
 * missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class CollectionPage {
    @SerializedName("data")
    private CollectionData data;
    @SerializedName("type")
    private String type;

    public final CollectionData getData() {
        return data;
    }

    public final String getType() {
        return type;
    }

    public final void setData(CollectionData collectionData) {
        data = collectionData;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
