/*
 * Supplies SharedPreferences on demand by resolving it from the Koin instance reachable through an
 * Android component, with the optional qualifier and parameter factory passed through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves SharedPreferences from the Koin container when first requested.
class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<android.content.SharedPreferences> {
    override fun invoke(): android.content.SharedPreferences {
        // Nothing is cached here; each invoke repeats the Koin lookup, and Koin's definition
        // decides whether one instance is shared.
        return callbacks.getKoin().get(android.content.SharedPreferences::class, qualifier, parameters)
    }
}
