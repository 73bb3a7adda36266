/*
 * Lazily resolves a CartContract from Koin for any ComponentCallbacks owner; the lookup, with the
 * optional qualifier and parameters, runs on first access of the returned Lazy's value.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.CartContract

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.injectCartContract(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<CartContract> = lazy { getKoin().get<CartContract>(CartContract::class, qualifier, parameters) }
