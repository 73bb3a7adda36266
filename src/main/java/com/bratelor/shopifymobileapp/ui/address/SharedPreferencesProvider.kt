/*
 * Fetches SharedPreferences from the Koin container reached through a ComponentCallbacks, with an
 * optional qualifier and parameters, as a deferred supplier.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPreferencesProvider(private val callback: ComponentCallbacks,
                                private val qualifier: Qualifier?,
                                private val parameters: ParametersDefinition?) : Function0<SharedPreferences> {

    /**
     * The Koin definition decides which preferences file is returned.
     */
    override fun invoke(): SharedPreferences = callback.getKoin().get(SharedPreferences::class, qualifier, parameters)
}
