package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Holds a status and a vote payload. Both are null until set, and neither is checked against the
 * other.
 */
public final class YotPoVoteToAnswerResponse {
    @b_2("status")
    private YotPoStatus status;
    @b_2("response")
    private VoteResponse response;

    public final YotPoStatus getStatus() {
        return status;
    }

    public final void setStatus(YotPoStatus yotPoStatus) {
        this.status = yotPoStatus;
    }

    public final VoteResponse getResponse() {
        return response;
    }

    public final void setResponse(VoteResponse voteResponse) {
        this.response = voteResponse;
    }
}
