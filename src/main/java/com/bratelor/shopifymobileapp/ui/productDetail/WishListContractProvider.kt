/*
 * Resolves a WishListContract from the Koin container reachable through the given component when
 * invoked, and returns it typed as Any?, so callers must cast it.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.WishListContract

class WishListContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Any? {
    // Resolves the WishListContract from the injection container of the given component
    override fun invoke(): Any? {
        // The qualifier picks among several definitions, and the parameter factory runs only if
        // supplied.
        return callbacks.getKoin().get(WishListContract::class, qualifier, parameters)
    }
}
