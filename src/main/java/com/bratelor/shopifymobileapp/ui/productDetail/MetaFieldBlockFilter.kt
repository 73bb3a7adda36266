/*
 * Keeps a custom block only when it is a product metafield block whose key and namespace match
 * none of the activity's metaFieldsList entries.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock

internal class MetaFieldBlockFilter(private val activity: ProductDetailActivity) :
    (AppProductCustomBlock) -> Boolean {
    override fun invoke(block: AppProductCustomBlock): Boolean {
        // When metaFieldsList is null, filter yields null, isNullOrEmpty returns true, and the
        // block is kept.
        return block.type == "product" && block.field == "metafield" && (activity.metaFieldsList?.filter {
            it.key == block.metaFieldKey && it.namespace == block.metaFieldNameSpace
        }.isNullOrEmpty())
    }
}
