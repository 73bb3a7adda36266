package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * An amount in the shop's currency; nothing reads its members yet.
 */
public final class ShopMoney {
}
