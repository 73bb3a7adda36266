/*
 * Resolves a ProgressUtil from Koin through the given component callbacks whenever it is invoked.
 * This makes it usable as a () -> ProgressUtil value.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WishListProgressUtilProvider ( callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : () ->ProgressUtil  {
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    override fun invoke(): ProgressUtil {
        // Any parameters are passed to the ProgressUtil definition on every lookup.
        return this.callbacks.getKoin().get(this.qualifier, this.parameters)
    }

    init {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
