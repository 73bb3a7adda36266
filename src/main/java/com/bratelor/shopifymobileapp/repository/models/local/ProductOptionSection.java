package com.bratelor.shopifymobileapp.repository.models.local;

/**
 * One section of the product options form; nothing reads its members yet.
 */
public final class ProductOptionSection {
}
