package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One LimeSpot popular product; nothing reads its members yet.
 */
public final class PopularItem {
}
