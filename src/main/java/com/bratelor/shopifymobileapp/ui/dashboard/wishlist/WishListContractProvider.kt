/*
 * Looks up a WishListContract from the component's Koin container on each invoke call. This lets
 * it serve as a () -> WishListContract value.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WishListContractProvider ( callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : () ->WishListContract  {
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): WishListContract {
        // Every call does a new lookup. Whether it returns the same instance depends on how
        // WishListContract is declared in Koin.
        return this.callbacks.getKoin().get(this.qualifier, this.parameters)
    }

    init {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
