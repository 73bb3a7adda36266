package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The paging cursors of an Instagram reply; nothing reads them yet.
 */
public final class Cursors {
}
