/*
 * Wraps the Vote object that Gson finds under the vote key, with a getter and a setter; it is null
 * if the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VoteResponse {
    @SerializedName("vote")
    private Vote vote;

    public final Vote getVote() {
        return this.vote;
    }

    public final void setVote(Vote vote) {
        this.vote = vote;
    }
}
