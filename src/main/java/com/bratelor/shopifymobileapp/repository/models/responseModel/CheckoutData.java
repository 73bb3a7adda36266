package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The "data" of the Google Pay checkout reply; nothing reads its members.
 */
public final class CheckoutData {
}
