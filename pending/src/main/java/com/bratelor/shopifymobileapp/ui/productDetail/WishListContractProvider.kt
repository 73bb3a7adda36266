package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.WishListContract

/**
 * The lookup runs on each invoke rather than at construction, so the component must be ready by
 * then.
 */
class WishListContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: o.b.c.m.a,
    private val parameters: () -> Any?
) : () -> Any? {
    // Resolves the WishListContract from the injection container of the given component
    override fun invoke(): Any? {
        return g.b.x.a.Q(callbacks).b.b(WishListContract::class, qualifier, parameters)
    }
}
