package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The discount of an order line in shop and presentment currency; nothing reads it yet.
 */
public final class TotalDiscountSet {
}
