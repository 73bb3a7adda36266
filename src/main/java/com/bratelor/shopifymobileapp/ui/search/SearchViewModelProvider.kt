/*
 * Obtains the SearchViewModel for a lifecycle owner through Koin's getViewModel each time it is
 * invoked, passing on the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.search

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SearchViewModelProvider : Lambda<SearchViewModel>,
    () -> SearchViewModel {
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
     * Because the view model lives in the owner's store, calls made during that owner's life hand
     * back the same instance.
     */
    override fun invoke(): SearchViewModel = owner.getViewModel<SearchViewModel>(
        SearchViewModel::class, qualifier, parameters)
}
