package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The builder backend's reply to the app-installed call; only its status is used.
 */
public final class AppInstallResponse {
}
