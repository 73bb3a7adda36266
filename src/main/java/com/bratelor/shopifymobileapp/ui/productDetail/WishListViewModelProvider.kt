/*
 * Acts as a no-argument function that, when called, asks Koin for a WishListViewModel bound to the
 * stored lifecycle owner. It passes through the qualifier and the optional parameter factory.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel

class WishListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    // Obtains the WishListViewModel scoped to the given lifecycle owner
    override fun invoke(): ViewModel {
        // Parameters are built lazily here, only when the view model is requested rather than when
        // this provider is created.
        return owner.getViewModel(WishListViewModel::class, qualifier, parameters)
    }
}
