/*
 * Supplies a CartContract on demand by asking the Koin instance reachable from an Android
 * component, passing the optional qualifier and parameter factory straight through.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves CartContract from the Koin container when first requested.
class CartContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<CartContract> {
    override fun invoke(): CartContract {
        // No caching happens here: each invoke asks Koin again, so whether callers share one
        // instance depends on how CartContract is defined in Koin.
        return callbacks.getKoin().get(CartContract::class, qualifier, parameters)
    }
}
