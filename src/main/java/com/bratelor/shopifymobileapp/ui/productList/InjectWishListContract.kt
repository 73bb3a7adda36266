/*
 * Supplies WishListContract from Koin's root scope as a no-argument function. Every invoke
 * resolves the Koin instance through the component and repeats the lookup with the same qualifier
 * and parameters.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectWishListContract(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The Java class is turned into a KClass, because Koin's lookup is keyed by KClass.
        return callbacks.getKoin().rootScope.get<Any?>(
            Reflection.getOrCreateKotlinClass(
                WishListContract::class.java
            ), qualifier, parameters
        )
    }
}
