/*
 * Lazy SearchViewModel delegate for a LifecycleOwner; the Koin getViewModel lookup with the
 * optional qualifier and parameters runs on first read, and its result is reused afterwards.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import androidx.lifecycle.LifecycleOwner

import com.bratelor.shopifymobileapp.ui.search.SearchViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun LifecycleOwner.searchViewModel(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<SearchViewModel> = lazy { getViewModel(SearchViewModel::class, qualifier, parameters) }
