/*
 * Wraps a question-and-answer reply: Gson fills status from the "status" key and response, a
 * QAResponse, from "response". Either field stays null if the JSON omits its key, so both getters
 * can return null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoQAResponseModel {
    @SerializedName("status")

    private YotPoStatus status;
    @SerializedName("response")
    private QAResponse response;

    public final YotPoStatus getStatus() {
        return status;
    }

    public final void setStatus(YotPoStatus yotPoStatus) {
        this.status = yotPoStatus;
    }

    public final QAResponse getResponse() {
        return response;
    }

    public final void setResponse(QAResponse qaResponse) {
        this.response = qaResponse;
    }
}
