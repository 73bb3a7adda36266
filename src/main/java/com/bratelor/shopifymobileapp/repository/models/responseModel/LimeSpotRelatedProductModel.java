package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One LimeSpot related product; nothing reads its members yet.
 */
public final class LimeSpotRelatedProductModel {
}
