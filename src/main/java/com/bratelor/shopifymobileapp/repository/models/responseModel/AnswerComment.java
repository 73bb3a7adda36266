package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The comment of a Yotpo answer; nothing reads its members yet.
 */
public final class AnswerComment {
}
