/*
 * Fetches the SharedPreferences binding from Koin's root scope whenever it is invoked. The
 * component only supplies the Koin instance; the qualifier and parameters pick among definitions.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectSharedPreferences(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.jvm.functions.Function0<Any?>{
    override fun invoke(): Any? {
        // Koin throws when no SharedPreferences definition matches the qualifier, and callers must
        // cast the untyped result.
        return callbacks.getKoin().rootScope.get<Any?>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences::class.java), qualifier, parameters)
    }
}
