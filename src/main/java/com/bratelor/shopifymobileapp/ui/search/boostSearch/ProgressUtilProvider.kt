/*
 * Lazily fetches a ProgressUtil from Koin for a ComponentCallbacks owner, forwarding the optional
 * qualifier and parameters; the lookup happens once, on first read of the Lazy's value.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.injectProgressUtil(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<ProgressUtil> = lazy { getKoin().get<ProgressUtil>(ProgressUtil::class, qualifier, parameters) }
