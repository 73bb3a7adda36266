/*
 * Calls deleteAll on the activity's database and suspends until it returns.
 */
package com.bratelor.shopifymobileapp.ui.checkout

internal suspend fun CheckoutActivity.deleteCheckoutDatabase() { database.deleteAll() }
