/*
 * Holds the data part of an app session event; its type key starts as android and stays so unless
 * setType changes it.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class AppSessionData {
    @SerializedName("type")
    private String type = "android";

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
