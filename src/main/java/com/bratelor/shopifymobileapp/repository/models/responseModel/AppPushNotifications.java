package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The plan's push notification features; nothing reads them yet.
 */
public final class AppPushNotifications {
}
