/*
 * Supplies the CheckoutViewModel for a lifecycle owner on demand, forwarding the optional
 * qualifier and parameter factory to Koin's androidx ViewModel lookup.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the CheckoutViewModel bound to the given lifecycle owner.
class CheckoutViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<CheckoutViewModel> {
    override fun invoke(): CheckoutViewModel {
        // The ViewModel is stored with the owner, so repeated invokes for the same owner yield the
        // instance it already holds rather than a new one.
        return owner.getViewModel(CheckoutViewModel::class, qualifier, parameters)
    }
}
