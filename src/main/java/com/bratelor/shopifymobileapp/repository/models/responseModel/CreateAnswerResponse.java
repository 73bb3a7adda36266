/*
 * Wraps the response to creating an answer, reading the "comment" object into an AnswerComment,
 * which is null when that key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class CreateAnswerResponse {
    @SerializedName("comment")
    private AnswerComment comment;

    public final AnswerComment getComment() {
        return comment;
    }

    public final void setComment(AnswerComment answerComment) {
        comment = answerComment;
    }
}
