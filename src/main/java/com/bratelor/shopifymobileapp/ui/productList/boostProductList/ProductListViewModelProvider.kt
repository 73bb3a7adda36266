/*
 * Function object that gets the ProductListViewModel for the stored LifecycleOwner through Koin's
 * getViewModel, passing the optional qualifier and parameters. Nothing is resolved until invoke
 * runs.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import androidx.lifecycle.LifecycleOwner
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Obtains the ProductListViewModel for the given owner through Koin. */
class ProductListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> ProductListViewModel {
    override fun invoke(): ProductListViewModel {
        // The ViewModel belongs to the owner's ViewModel store, so repeated calls on the same
        // owner return the same instance while that store lives.
        return owner.getViewModel(ProductListViewModel::class, qualifier, parameters)
    }
}
