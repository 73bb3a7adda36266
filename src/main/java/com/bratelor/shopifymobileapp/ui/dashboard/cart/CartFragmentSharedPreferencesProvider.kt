/*
 * Resolves SharedPreferences from the Koin container reached through the given component callbacks
 * each time this object is invoked as a function, passing the optional qualifier and parameters on
 * to the lookup.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartFragmentSharedPreferencesProvider(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return componentCallbacks.getKoin().get(SharedPreferences::class, qualifier, parameters)
    }

}
