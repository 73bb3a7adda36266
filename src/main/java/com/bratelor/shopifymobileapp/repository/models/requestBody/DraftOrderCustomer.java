package com.bratelor.shopifymobileapp.repository.models.requestBody;

/**
 * The customer of a draft order; nothing sets its members yet.
 */
public final class DraftOrderCustomer {
}
