/*
 * Resolves the CartContract binding from Koin's root scope. Each invoke finds the Koin instance
 * through the given component and looks the type up again with the stored qualifier and
 * parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCartContract(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :Function0<Any?>{
    override fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it to CartContract; Koin throws if no
        // matching definition is registered.
        return callbacks.getKoin().rootScope.get<Any?>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartContract::class.java), qualifier, parameters)
    }
}
