/*
 * Returns an option's selectedValue as a CharSequence, shared through one stateless instance.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import kotlin.jvm.internal.Lambda

internal class SelectedValueLabel : Lambda<CharSequence>(1),
    (ShopifyOptions) -> CharSequence {
    override fun invoke(it: ShopifyOptions) = it.selectedValue

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val INSTANCE = SelectedValueLabel()
    }
}
