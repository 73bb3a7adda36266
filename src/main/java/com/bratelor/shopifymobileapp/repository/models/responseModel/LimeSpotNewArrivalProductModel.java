package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One LimeSpot new arrival; nothing reads its members yet.
 */
public final class LimeSpotNewArrivalProductModel {
}
