/*
 * Captures a lifecycle owner, qualifier and parameters, and asks Koin for the owner's
 * LoginViewModel only when invoked, not at construction.
 */
package com.bratelor.shopifymobileapp.ui.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves the LoginViewModel for the given lifecycle owner
public class `LoginActivity$special$$inlined$viewModel$default$1`(
	val viewModelOwner: LifecycleOwner, val qualifier: Qualifier?,
	val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
	override fun invoke(): ViewModel {
		// The declared return type is the general ViewModel, but the requested class is always
		// LoginViewModel.
		return viewModelOwner.getViewModel(LoginViewModel::class, qualifier,
		parameters)
	}
}
