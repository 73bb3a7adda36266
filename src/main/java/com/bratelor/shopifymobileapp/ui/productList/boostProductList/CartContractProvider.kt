/*
 * Wraps a Koin lookup for CartContract in a no-argument function object. Nothing is resolved until
 * invoke runs, and each lookup reuses the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves CartContract from Koin's root scope on every call. */
class CartContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CartContract {
    /**
     * Koin's definition decides identity: a single definition returns one shared instance, and a
     * factory returns a new one each call.
     */
    override fun invoke(): CartContract {
        return callbacks.get(qualifier, parameters)
    }
}
