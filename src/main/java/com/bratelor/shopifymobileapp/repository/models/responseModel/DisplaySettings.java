package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The display settings of the product options app; nothing reads them yet.
 */
public final class DisplaySettings {
}
