/*
 * Tests whether a product belongs to a collection whose handle equals the string held in a shared
 * reference.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CollectionHandleMatchPredicate(private val key: Ref.ObjectRef<String>) :
    Lambda<Boolean>(1),
    (ShopifyProductEdge) -> Boolean {
    override fun invoke(product: ShopifyProductEdge): Boolean =
        product.node?.collections?.edges?.any {
            // key.element is read at each call, so later changes to the reference affect later
            // tests; a missing node or collection list gives false.
            it?.node?.handle == key.element
        } ?: false
}
