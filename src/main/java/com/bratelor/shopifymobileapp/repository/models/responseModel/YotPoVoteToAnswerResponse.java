/*
 * Holds the reply to a vote on an answer: Gson reads the shared YotPoStatus from "status" and a
 * VoteResponse from "response". Any key the JSON leaves out gives a null field.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoVoteToAnswerResponse {
    @SerializedName("status")
    private YotPoStatus status;
    @SerializedName("response")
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
