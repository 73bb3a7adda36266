/*
 * Wraps the cf_questions JSON array as a list of CfQuestion objects. The list is null, not empty,
 * when the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class JudgeMeCustomFormQuestionResponse {
    @SerializedName("cf_questions")
    private ArrayList<CfQuestion> cfQuestions;

    public final ArrayList<CfQuestion> getCfQuestions() {
        return this.cfQuestions;
    }

    public final void setCfQuestions(final ArrayList<CfQuestion> cfQuestions) {
        this.cfQuestions = cfQuestions;
    }
}
