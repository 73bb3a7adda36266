/*
 * Pairs a YotPoAnswer object, which Gson serializes as a nested JSON object under answer, with the
 * utoken string. Both fields start null and are written under those exact keys.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CreateYotPoAnswerToQuestionRequestBody {
    @SerializedName("answer")
    private YotPoAnswer answer;
    @SerializedName("utoken")
    private String utoken;

    public final YotPoAnswer getAnswer() {
        return this.answer;
    }

    public final String getUtoken() {
        return this.utoken;
    }

    public final void setAnswer(YotPoAnswer answer) {
        this.answer = answer;
    }

    public final void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
