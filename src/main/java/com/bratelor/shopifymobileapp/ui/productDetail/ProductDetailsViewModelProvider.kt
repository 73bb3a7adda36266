/*
 * Acts as a no-argument function that, when called, asks Koin for a ProductDetailsViewModel bound
 * to the stored lifecycle owner.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

class ProductDetailsViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    // Obtains the ProductDetailsViewModel scoped to the given lifecycle owner
    override fun invoke(): ViewModel {
        // The qualifier and the optional parameter factory are passed through unchanged, so
        // parameters are built only at request time.
        return owner.getViewModel(ProductDetailsViewModel::class, qualifier, parameters)
    }
}
