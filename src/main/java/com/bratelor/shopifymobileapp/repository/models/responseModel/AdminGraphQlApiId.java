package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The Admin GraphQL id of an image; nothing reads its members yet.
 */
public final class AdminGraphQlApiId {
}
