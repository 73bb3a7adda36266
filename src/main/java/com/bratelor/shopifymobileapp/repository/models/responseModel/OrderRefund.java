package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One order notification setting; nothing reads its members yet.
 */
public final class OrderRefund {
}
