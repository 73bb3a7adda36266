package com.bratelor.shopifymobileapp.repository.service

/**
 * Closed set of request states. Each state is one shared INSTANCE, so compare with == or
 * instanceof.
 */
sealed class Status {
    object Success : Status()

    object Error : Status()

    object Loading : Status()
}
