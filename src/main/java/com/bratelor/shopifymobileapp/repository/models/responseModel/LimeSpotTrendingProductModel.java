package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One LimeSpot trending product; nothing reads its members yet.
 */
public final class LimeSpotTrendingProductModel {
}
