/*
 * Produces ProductListViewModel through Koin's getViewModel, tied to the given lifecycle owner.
 * The result is scoped to that owner rather than to Koin's root scope.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel(ProductListViewModel::class, qualifier, parameters)
    }
}
