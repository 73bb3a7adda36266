/*
 * Stores a component, an optional qualifier and optional parameters, and looks up ProgressUtil in
 * Koin only when invoked as a zero-argument function, so building this object performs no lookup.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves ProgressUtil from the Koin root scope
public class `LoginActivity$special$$inlined$inject$default$1`(
	val thisInject: ComponentCallbacks, val qualifier: Qualifier?,
	val parameters: ParametersDefinition?
) : Lambda<ProgressUtil?>(0), Function0<ProgressUtil?> {
	override fun invoke(): ProgressUtil? {
		// Resolves against the root scope, whatever scope the component itself may have.
		return thisInject.getKoin().rootScope.get<ProgressUtil?>(ProgressUtil::class, qualifier, parameters)
	}
}
