/*
 * Obtains a ShoppingCartViewModel through Koin's getViewModel for the given lifecycle owner each
 * time this object is invoked as a function, forwarding the optional qualifier and parameters, so
 * the instance is scoped to that owner.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import androidx.lifecycle.LifecycleOwner

import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartFragmentShoppingCartViewModelProvider(
    val lifecycleOwner: LifecycleOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> ShoppingCartViewModel {
    override fun invoke(): ShoppingCartViewModel {
        return lifecycleOwner.getViewModel(ShoppingCartViewModel::class, qualifier, parameters)
    }

}
