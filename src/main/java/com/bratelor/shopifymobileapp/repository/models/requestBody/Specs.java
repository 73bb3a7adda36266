package com.bratelor.shopifymobileapp.repository.models.requestBody;

/**
 * The specs of a SKU request; nothing sets them yet.
 */
public final class Specs {
}
