/*
 * Captures a component, qualifier and parameters, and fetches SharedPreferences from Koin only on
 * invocation, so constructing this object cannot fail on a missing definition.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves SharedPreferences from the Koin root scope
public class `LoginActivity$special$$inlined$inject$default$2`(
	val thisInject: ComponentCallbacks, val qualifier: Qualifier?,
	val parameters: ParametersDefinition?
) : Lambda<SharedPreferences?>(0), Function0<SharedPreferences?> {
	override fun invoke(): SharedPreferences? {
		// Goes straight to the root scope, whatever scope the component itself may have.
		return thisInject.getKoin().rootScope.get<SharedPreferences?>(SharedPreferences::class, qualifier, parameters)
	}
}
