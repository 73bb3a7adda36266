/*
 * Lets a LifecycleOwner obtain a ShoppingCartViewModel lazily; Koin's getViewModel is called only
 * on first access, with the optional qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.cart

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun LifecycleOwner.shoppingCartViewModel(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<ShoppingCartViewModel> {
    return lazy { getViewModel<ShoppingCartViewModel>(qualifier, parameters) }
}
