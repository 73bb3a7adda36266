/*
 * Supplies a CartContract from the Koin container as a Function0, so it can be passed to lazy or
 * anywhere a () -> CartContract is expected.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCartContract(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<CartContract> {
    /**
     * Nothing is cached here; each call looks the contract up in Koin again.
     */
    override fun invoke(): CartContract = thisInject.getKoin().get<CartContract>(qualifier, parameters)
}
