/*
 * Supplies a ProgressUtil from the Koin container as a Function0, so it can be passed to lazy or
 * anywhere a () -> ProgressUtil is expected.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectProgressUtil(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<ProgressUtil> {
    /**
     * Nothing is cached here; each call looks the instance up in Koin again.
     */
    override fun invoke(): ProgressUtil = thisInject.getKoin().get<ProgressUtil>(qualifier, parameters)
}
