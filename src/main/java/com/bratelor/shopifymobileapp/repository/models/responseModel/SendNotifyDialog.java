package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The request for the email marketing pop-up; nothing sets its members yet.
 */
public final class SendNotifyDialog {
}
