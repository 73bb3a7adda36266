package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The reply to a blog look-up; nothing reads its members yet.
 */
public final class BlogsResponse {
}
