package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.ArrayList;

public final class JudgeMeCustomFormQuestionResponse {
    /**
     * The list reads null rather than empty when never set.
     */
    @b_2("cf_questions")
    private ArrayList<CfQuestion> cfQuestions;

    public final ArrayList<CfQuestion> getCfQuestions() {
        return this.cfQuestions;
    }

    public final void setCfQuestions(final ArrayList<CfQuestion> cfQuestions) {
        this.cfQuestions = cfQuestions;
    }
}
