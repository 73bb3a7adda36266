package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The inventory of a variant; nothing reads its members yet.
 */
public final class ProductVariantInventory {
}
