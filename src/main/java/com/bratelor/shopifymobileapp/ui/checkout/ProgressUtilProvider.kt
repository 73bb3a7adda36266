/*
 * Supplies a ProgressUtil on demand by resolving it from the Koin instance reachable through an
 * Android component, with the optional qualifier and parameter factory passed through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves ProgressUtil from the Koin container when first requested.
class ProgressUtilProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ProgressUtil> {
    override fun invoke(): ProgressUtil {
        // Each invoke asks Koin again; whether the same ProgressUtil comes back depends on how it
        // is defined in Koin.
        return callbacks.getKoin().get(ProgressUtil::class, qualifier, parameters)
    }
}
