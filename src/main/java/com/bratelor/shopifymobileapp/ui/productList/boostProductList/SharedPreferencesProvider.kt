/*
 * No-argument function object that looks up SharedPreferences in Koin each time it is invoked,
 * using the constructor's qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves SharedPreferences from Koin's root scope on every call. */
class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SharedPreferences {
    /**
     * Callers get whichever SharedPreferences instance the matching Koin definition supplies, or
     * Koin throws if none matches.
     */
    override fun invoke(): SharedPreferences {
        return callbacks.get(qualifier, parameters)
    }
}
