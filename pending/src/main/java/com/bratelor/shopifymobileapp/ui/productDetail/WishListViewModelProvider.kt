package com.bratelor.shopifymobileapp.ui.productDetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel

/**
 * Qualifier and parameters are passed through unchanged each time the view model is requested.
 */
class WishListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: o.b.c.m.a,
    private val parameters: () -> Any?
) : () -> ViewModel {
    // Obtains the WishListViewModel scoped to the given lifecycle owner
    override fun invoke(): ViewModel {
        return g.b.x.a.T(owner, WishListViewModel::class, qualifier, parameters)
    }
}
