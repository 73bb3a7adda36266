package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The reply to the password recovery mutation; nothing reads its members yet.
 */
public final class ForgotPasswordResponse {
}
