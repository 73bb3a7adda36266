/*
 * Lazily resolves SharedPreferences from Koin for a ComponentCallbacks owner; the optional
 * qualifier and parameters go to the lookup, which runs once, when the value is first read.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.injectSharedPreferences(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<SharedPreferences> = lazy { getKoin().get<SharedPreferences>(SharedPreferences::class, qualifier, parameters) }
