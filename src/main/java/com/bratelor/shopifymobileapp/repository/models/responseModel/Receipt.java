package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The receipt of an order transaction; nothing reads its members yet.
 */
public final class Receipt {
}
