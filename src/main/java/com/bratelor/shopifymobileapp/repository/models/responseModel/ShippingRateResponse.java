package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The shipping tax reply; nothing reads its members yet.
 */
public final class ShippingRateResponse {
}
