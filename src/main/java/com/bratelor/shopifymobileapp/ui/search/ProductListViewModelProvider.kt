/*
 * Hands out the ProductListViewModel tied to the given lifecycle owner, letting Koin's
 * getViewModel create it on the first request under the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.search

import androidx.lifecycle.LifecycleOwner
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ProductListViewModelProvider : Lambda<ProductListViewModel>,
    () -> ProductListViewModel {
    private val owner: LifecycleOwner
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(
        owner: LifecycleOwner,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ) : super(0) {
        this.owner = owner
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * Later calls return the instance already held for owner, so the parameters only take effect
     * when the view model is first built.
     */
    override fun invoke(): ProductListViewModel =
        owner.getViewModel<ProductListViewModel>(
            ProductListViewModel::class,
            qualifier, parameters)
}
