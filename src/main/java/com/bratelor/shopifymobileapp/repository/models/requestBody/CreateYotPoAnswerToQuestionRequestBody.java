package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

/**
 * Pairs a YotPoAnswer with utoken. Both start null, and neither setter checks its argument.
 */
public final class CreateYotPoAnswerToQuestionRequestBody {
    @b_2("answer")
    private YotPoAnswer answer;
    @b_2("utoken")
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
