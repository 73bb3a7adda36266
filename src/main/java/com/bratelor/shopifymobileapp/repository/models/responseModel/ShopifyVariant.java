package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * A product variant of the Searchanise quick view; nothing reads its members yet.
 */
public final class ShopifyVariant {
}
