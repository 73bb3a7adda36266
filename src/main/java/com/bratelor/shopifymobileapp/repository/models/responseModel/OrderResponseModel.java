package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The Admin API order list reply; nothing reads its members yet.
 */
public final class OrderResponseModel {
}
