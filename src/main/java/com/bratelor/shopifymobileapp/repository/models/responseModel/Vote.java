package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * A Yotpo vote; nothing reads its members yet.
 */
public final class Vote {
}
