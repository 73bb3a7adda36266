/*
 * Fetches a ProgressUtil from the Koin container reached through a ComponentCallbacks, with an
 * optional qualifier and parameters, as a deferred supplier.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProgressUtilProvider(private val callback: ComponentCallbacks,
                           private val qualifier: Qualifier?,
                           private val parameters: ParametersDefinition?) : Function0<ProgressUtil> {

    /**
     * The Koin definition for ProgressUtil decides whether each call returns a shared or a fresh
     * instance.
     */
    override fun invoke(): ProgressUtil = callback.getKoin().get(ProgressUtil::class, qualifier, parameters)
}
