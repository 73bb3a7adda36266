/*
 * Defers a Koin lookup of ProgressUtil until invoke is called. Every call repeats the lookup with
 * the qualifier and parameters captured at construction.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves ProgressUtil from Koin's root scope on every call. */
class ProgressUtilProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ProgressUtil {
    /**
     * Whether callers share one ProgressUtil depends on how Koin defines it, as single or factory.
     */
    override fun invoke(): ProgressUtil {
        return callbacks.get(qualifier, parameters)
    }
}
