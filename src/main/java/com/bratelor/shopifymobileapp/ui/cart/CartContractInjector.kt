/*
 * Gives any Android component a lazy CartContract delegate backed by the Koin container.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.CartContract

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.injectCartContract(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<CartContract> = lazy {
    // Runs only on first read; the qualifier and parameters pick which Koin definition is
    // returned.
    getKoin().get<CartContract>(qualifier, parameters)
}
