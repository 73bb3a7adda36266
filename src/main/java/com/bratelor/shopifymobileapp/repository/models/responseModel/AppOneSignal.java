/*
 * Holds an "id" and a "key" string read by Gson; both stay null when their keys are absent, and
 * the setters can replace either value after parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppOneSignal {

    @SerializedName("id")
    private String id;

    @SerializedName("key")
    private String key;

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
