/*
 * Holds the data part of an app install event, with type preset to android and serialized as is
 * unless reset.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AppInstallData {
    @SerializedName("type")
    private String type = "android";

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
