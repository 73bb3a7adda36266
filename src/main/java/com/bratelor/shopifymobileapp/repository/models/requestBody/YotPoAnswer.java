package com.bratelor.shopifymobileapp.repository.models.requestBody;

/**
 * The answer of a Yotpo question request; nothing sets its members yet.
 */
public final class YotPoAnswer {
}
