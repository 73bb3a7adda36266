/*
 * Turns a ShopifyOptions into its selectedValue text, for use as a label mapping.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import kotlin.jvm.internal.Lambda

internal class QuickAddSelectedValueLabel : Lambda<CharSequence>(1),
    (ShopifyOptions) -> CharSequence {
    override fun invoke(it: ShopifyOptions) = it.selectedValue

    companion object {
        @JvmField
        val INSTANCE = QuickAddSelectedValueLabel()
    }
}
