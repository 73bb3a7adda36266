/*
 * Gives a LifecycleOwner a lazy ProductListViewModel delegate: Koin's getViewModel is called with
 * the optional qualifier and parameters only when the value is first read, then cached.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import androidx.lifecycle.LifecycleOwner

import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun LifecycleOwner.productListViewModel(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<ProductListViewModel> = lazy { getViewModel(ProductListViewModel::class, qualifier, parameters) }
