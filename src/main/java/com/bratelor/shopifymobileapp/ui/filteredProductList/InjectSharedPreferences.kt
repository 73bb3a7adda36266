/*
 * Supplies SharedPreferences from the Koin container as a Function0, so it can be passed to lazy
 * or anywhere a () -> SharedPreferences is expected.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectSharedPreferences(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<SharedPreferences> {
    /**
     * Each call repeats the Koin lookup with the stored qualifier and parameters.
     */
    override fun invoke(): SharedPreferences = thisInject.getKoin().get<SharedPreferences>(qualifier, parameters)
}
