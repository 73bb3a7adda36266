package com.bratelor.shopifymobileapp.ui.productDetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Lookup is deferred until invoke, so the owner must still be usable when first called.
 */
class ProductDetailsViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: o.b.c.m.a,
    private val parameters: () -> Any?
) : () -> ViewModel {
    // Obtains the ProductDetailsViewModel scoped to the given lifecycle owner
    override fun invoke(): ViewModel {
        return g.b.x.a.T(owner, ProductDetailsViewModel::class, qualifier, parameters)
    }
}
