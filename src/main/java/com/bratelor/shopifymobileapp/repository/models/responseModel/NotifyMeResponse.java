/*
 * Holds the "status_message" text of a response, readable only through its getter.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class NotifyMeResponse {

    @SerializedName("status_message")
    private final String statusMessage;

    /**
     * Gson calls this constructor, so a missing key yields "" rather than null. Assigning here
     * instead of at the declaration keeps reads from being folded to a constant, so the value Gson
     * sets by reflection is what the getter returns.
     */
    public NotifyMeResponse() {
        statusMessage = "";
    }

    public final String getStatusMessage() {
        return statusMessage;
    }


}
