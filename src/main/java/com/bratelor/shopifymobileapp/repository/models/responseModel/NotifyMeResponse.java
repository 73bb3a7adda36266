package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

public final class NotifyMeResponse {

    /**
     * This field is final with no setter; the constructor's empty string is the only value this
     * class assigns.
     */
    @b_2("status_message")
    private final String statusMessage;

    public NotifyMeResponse() {
        statusMessage = "";
    }

    public final String getStatusMessage() {
        return statusMessage;
    }


}
