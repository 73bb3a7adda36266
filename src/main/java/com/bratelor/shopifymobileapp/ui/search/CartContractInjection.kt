/*
 * Resolves a CartContract from the Koin container reached through the given ComponentCallbacks on
 * every invocation, passing on the optional qualifier and parameter definition unchanged.
 */
package com.bratelor.shopifymobileapp.ui.search

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CartContractInjection : Lambda<CartContract>,
    () -> CartContract {
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(
        callbacks: ComponentCallbacks,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ) : super(0) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * Nothing is cached here: each call goes back to Koin, so whether the same object comes back
     * depends on how CartContract is declared there.
     */
    override fun invoke(): CartContract = callbacks.getKoin()
        .get<CartContract>(CartContract::class,
            qualifier,
            parameters)
}
