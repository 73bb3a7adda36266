package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The shipping rate reply; nothing reads its members yet.
 */
public final class ShippingTaxResponse {
}
