/*
 * Fetches a SharedPreferences from Koin through the given ComponentCallbacks whenever it is
 * invoked, using the optional qualifier to pick between several registered preference definitions.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectSharedPreferences(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SharedPreferences {
    /**
     * There is no caching, so each call asks Koin again.
     */
    override fun invoke(): SharedPreferences =
        componentCallbacks.getKoin()
            .get(SharedPreferences::class, qualifier, parameters)
}
