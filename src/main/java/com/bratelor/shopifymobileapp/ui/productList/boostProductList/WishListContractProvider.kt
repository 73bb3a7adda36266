/*
 * Holds a qualifier and parameters and performs a Koin lookup of WishListContract only when
 * invoked, repeating it on every call.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves WishListContract from Koin's root scope on every call. */
class WishListContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> WishListContract {
    /**
     * A single definition yields the same WishListContract each time, and a factory definition
     * builds a new one per call.
     */
    override fun invoke(): WishListContract {
        return callbacks.get(qualifier, parameters)
    }
}
