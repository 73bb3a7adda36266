package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The Yotpo order reply; nothing reads its members yet.
 */
public final class OrderResponse {
}
