package com.bratelor.shopifymobileapp.repository.models.requestBody;

/**
 * The shipping address of a draft order; nothing sets its members yet.
 */
public final class ShippingAddressModel {
}
