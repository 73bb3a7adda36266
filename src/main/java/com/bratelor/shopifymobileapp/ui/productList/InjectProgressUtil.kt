/*
 * Looks up ProgressUtil on demand from Koin's root scope, which makes it usable as the initializer
 * of a lazy property. The stored qualifier and parameters select the definition.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectProgressUtil(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.jvm.functions.Function0<Any?>{
    override fun invoke(): Any? {
        // Each call repeats the lookup, so how many instances there are depends on how the binding
        // is declared. Callers must cast the Any? result.
        return callbacks.getKoin().rootScope.get<Any?>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProgressUtil::class.java), qualifier, parameters)
    }
}
