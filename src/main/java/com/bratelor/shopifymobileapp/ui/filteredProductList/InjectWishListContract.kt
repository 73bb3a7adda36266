/*
 * Supplies a WishListContract from the Koin container as a Function0, so it can be passed to lazy
 * or anywhere a () -> WishListContract is expected.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectWishListContract(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<WishListContract> {
    /**
     * Nothing is cached here; each call looks the contract up in Koin again.
     */
    override fun invoke(): WishListContract = thisInject.getKoin().get<WishListContract>(qualifier, parameters)
}
