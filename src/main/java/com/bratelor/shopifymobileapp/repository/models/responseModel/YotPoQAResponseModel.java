package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Same status-and-payload shape as the other wrappers here. Both fields start null and are set
 * independently.
 */
public final class YotPoQAResponseModel {
    @b_2("status")

    private YotPoStatus status;
    @b_2("response")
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
