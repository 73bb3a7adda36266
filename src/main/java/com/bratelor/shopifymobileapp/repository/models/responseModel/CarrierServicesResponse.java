package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The carrier services reply; nothing reads its members yet.
 */
public final class CarrierServicesResponse {
}
