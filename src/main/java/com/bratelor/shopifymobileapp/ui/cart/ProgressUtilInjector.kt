/*
 * Gives any Android component a lazy ProgressUtil delegate that Koin resolves, with the optional
 * qualifier and parameters, only when the value is first read.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.injectProgressUtil(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<ProgressUtil> = lazy {
    getKoin().get<ProgressUtil>(qualifier, parameters)
}
