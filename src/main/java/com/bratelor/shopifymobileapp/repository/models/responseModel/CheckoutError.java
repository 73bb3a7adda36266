package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One error of the Google Pay checkout reply; nothing reads its members.
 */
public final class CheckoutError {
}
