/*
 * Resolves a LocationViewModel through Koin for a lifecycle owner, using an optional qualifier and
 * parameter definition, and hands it back as a plain ViewModel so callers can use the provider as
 * a deferred factory.
 */
package com.bratelor.shopifymobileapp.ui.address

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocationViewModelProvider(private val owner: LifecycleOwner,
                                private val qualifier: Qualifier?,
                                private val parameters: ParametersDefinition?) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The result is widened to ViewModel to match the Function0 return type.
        return owner.getViewModel(LocationViewModel::class, qualifier, parameters) as ViewModel
    }

}
