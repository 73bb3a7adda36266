/*
 * Checks whether a product carries a tag equal to the text of the given HideSearchResult's result.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.repository.models.responseModel.HideSearchResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge
import kotlin.jvm.internal.Lambda

internal class TagMatchPredicate(private val item: HideSearchResult) : Lambda<Boolean>(1),
    (ShopifyProductEdge) -> Boolean {
    /**
     * A missing node or tag list yields false.
     */
    override fun invoke(product: ShopifyProductEdge): Boolean =
        product.node?.tags?.contains(item.result?.toString()) ?: false
}
