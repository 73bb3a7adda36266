/*
 * Resolves a CartContract from the Koin container reached through the given component callbacks
 * each time this object is invoked as a function, passing the optional qualifier and parameters on
 * to the lookup.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.CartContract

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartFragmentCartContractProvider(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> CartContract {
    override fun invoke(): CartContract {
        return componentCallbacks.getKoin().get(CartContract::class, qualifier, parameters)
    }

}
