package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Pairs a status with the created answer. Both fields stay null until set, so callers check each
 * one before use.
 */
public final class YotPoCreateAnswerToQuestionResponseModel {
    @b_2("status")
    private YotPoStatus status;
    @b_2("response")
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
