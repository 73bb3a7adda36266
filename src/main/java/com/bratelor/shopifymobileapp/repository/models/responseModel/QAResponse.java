package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The Yotpo questions reply; nothing reads its members yet.
 */
public final class QAResponse {
}
