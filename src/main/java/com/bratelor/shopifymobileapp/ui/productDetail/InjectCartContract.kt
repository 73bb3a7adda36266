/*
 * Supplies a CartContract each time it is invoked by asking the Koin container reached through the
 * given ComponentCallbacks, passing the optional qualifier and parameter factory through
 * unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.CartContract

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectCartContract(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CartContract {
    /**
     * A new lookup happens on every call, so whether the same instance comes back depends on how
     * Koin declares CartContract.
     */
    override fun invoke(): CartContract =
        componentCallbacks.getKoin()
            .get(CartContract::class, qualifier, parameters)
}
