package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One Yotpo review of the all-reviews reply; nothing reads its members yet.
 */
public final class Reviews {
}
