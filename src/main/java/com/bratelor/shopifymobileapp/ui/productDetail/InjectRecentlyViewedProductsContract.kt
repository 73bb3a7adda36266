/*
 * Supplies a RecentlyViewedProductsContract on each invocation by asking the Koin container
 * reached through the ComponentCallbacks. The nullable qualifier and parameter factory are passed
 * straight to get, which selects the matching definition.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectRecentlyViewedProductsContract(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> RecentlyViewedProductsContract {
    /**
     * The lookup runs on every call, and sharing the instance depends on the Koin definition.
     */
    override fun invoke(): RecentlyViewedProductsContract =
        componentCallbacks.getKoin()
            .get(RecentlyViewedProductsContract::class, qualifier, parameters)
}
