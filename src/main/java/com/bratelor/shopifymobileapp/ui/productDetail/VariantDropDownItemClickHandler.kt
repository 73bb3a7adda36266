/*
 * Handles a tap on a row of the variant option list by opening the activity's picker for that
 * option's values, with the current choice preselected.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

class VariantDropDownItemClickHandler(
    private val list: ArrayList<ShopifyOptions>,
    private val activity: ProductDetailActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val shopifyOptions = list[position]
        // If the option has null or empty values, no picker opens.
        shopifyOptions.values?.let {
            if (it.isNotEmpty()) {
                // With values [S, M, L] and selectedValue M, the start index is 1; an empty
                // selectedValue gives 0.
                activity.variantOptionsDialog(
                    it, shopifyOptions, position, if (shopifyOptions.selectedValue != "") it.indexOf(
                        shopifyOptions.selectedValue
                    ) else 0
                )
            }
        }
    }
}
