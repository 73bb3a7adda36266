/*
 * Resolves an AddressViewModel through Koin for a lifecycle owner, passing on an optional
 * qualifier and parameter definition, so the object can serve as a deferred ViewModel factory.
 */
package com.bratelor.shopifymobileapp.ui.address

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddressViewModelProvider(private val owner: LifecycleOwner,
                               private val qualifier: Qualifier?,
                               private val parameters: ParametersDefinition?) : Function0<ViewModel> {

    /**
     * Each invoke goes through the owner's Koin ViewModel lookup rather than holding an instance
     * of its own.
     */
    override fun invoke() = owner.getViewModel(AddressViewModel::class, qualifier, parameters)
}
