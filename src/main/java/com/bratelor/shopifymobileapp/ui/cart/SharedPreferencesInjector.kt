/*
 * Gives any Android component a lazy SharedPreferences delegate resolved from Koin on first read,
 * with the optional qualifier and parameters picking the definition.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.injectSharedPreferences(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<SharedPreferences> = lazy {
    getKoin().get<SharedPreferences>(qualifier, parameters)
}
