/*
 * Holds the reply to creating an answer: Gson fills status, a YotPoStatus with a code and a
 * message, and response from the matching JSON keys, and any key the JSON lacks leaves its field
 * null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoCreateAnswerToQuestionResponseModel {
    @SerializedName("status")
    private YotPoStatus status;
    @SerializedName("response")
    private CreateAnswerResponse response;

    public final YotPoStatus getStatus() {
        return status;
    }

    public final void setStatus(YotPoStatus yotPoStatus) {
        this.status = yotPoStatus;
    }

    public final CreateAnswerResponse getResponse() {
        return response;
    }

    public final void setResponse(CreateAnswerResponse qaResponse) {
        this.response = qaResponse;
    }
}
