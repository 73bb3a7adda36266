package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One Searchanise product; nothing reads its members yet.
 */
public final class SearchItem {
}
