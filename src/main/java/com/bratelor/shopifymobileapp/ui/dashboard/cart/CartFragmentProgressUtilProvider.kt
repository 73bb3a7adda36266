/*
 * Resolves a ProgressUtil from the Koin container reached through the given component callbacks
 * each time this object is invoked as a function, passing the optional qualifier and parameters on
 * to the lookup.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartFragmentProgressUtilProvider(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> ProgressUtil {
    override fun invoke(): ProgressUtil {
        return componentCallbacks.getKoin().get(ProgressUtil::class, qualifier, parameters)
    }

}
