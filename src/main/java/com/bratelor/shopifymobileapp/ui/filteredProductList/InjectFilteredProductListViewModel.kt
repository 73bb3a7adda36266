/*
 * Supplies the FilteredProductListViewModel from Koin as a Function0, ready for lazy or any other
 * () -> FilteredProductListViewModel.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectFilteredProductListViewModel(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<FilteredProductListViewModel> {
    /**
     * getViewModel goes through the owner's ViewModelStore, so repeated calls for one owner return
     * the same instance.
     */
    override fun invoke(): FilteredProductListViewModel = owner.getViewModel(FilteredProductListViewModel::class, qualifier, parameters)
}
