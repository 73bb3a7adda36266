package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One province of a country; nothing reads its members yet.
 */
public final class ProvinceModel {
}
