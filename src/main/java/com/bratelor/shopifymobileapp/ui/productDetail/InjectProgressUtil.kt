/*
 * Each call resolves a ProgressUtil from the Koin instance tied to the given ComponentCallbacks.
 * The qualifier and the parameter factory, both nullable, are forwarded to get untouched.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectProgressUtil(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ProgressUtil {
    /**
     * Nothing is cached here, so repeated calls repeat the Koin lookup.
     */
    override fun invoke(): ProgressUtil =
        componentCallbacks.getKoin()
            .get(ProgressUtil::class, qualifier, parameters)
}
