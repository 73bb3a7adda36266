package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * One custom question of the Judge.me review form; nothing reads its members yet.
 */
public final class CfQuestion {
}
