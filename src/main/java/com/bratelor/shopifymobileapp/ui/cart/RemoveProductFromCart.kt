/*
 * Removes a cart line. A free gift tied to a main variant is dropped from that main product's
 * serialized gift list, while every other item is deleted from the database and the cart is
 * refreshed remotely. The gift path returns early, so it skips the database removal, the API call
 * and analytics.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
 * Remove CartModel from cart
 * */
fun removeProductFromCart(activity: ShoppingCartActivity, product: CartModel) {
    if (product.isFreeGift) {
        if (product.freeGiftMainVariantId?.isNotEmpty() == true) {
            // A free gift is only dropped from the gift list of its main product
            val filterList = activity.cartProductList.filter {
                // Matches on both product id and variant id, and only the first match is edited.
                it.productId == product.freeGiftMainId && it.proVariantId == product.freeGiftMainVariantId
            }
            if (filterList.isNotEmpty()) {
                val selectedFrees = ArrayList<CartModel>()
                if (filterList[0].freeGift != null && filterList[0].freeGift?.isNotEmpty() == true) {
                    val json = filterList[0].freeGift
                    val type = object : TypeToken<ArrayList<CartModel>>() {}.type
                    val list = Gson().fromJson<ArrayList<CartModel>>(
                        json,
                        type
                    )
                    selectedFrees.addAll(list)
                    // Iterates the parsed list while removing from the copy, so nothing is changed
                    // during iteration; every entry with the same product and variant id is
                    // removed.
                    for (pro in list) {
                        if (pro.productId == product.productId && pro.proVariantId == product.proVariantId) {
                            selectedFrees.remove(pro)
                        }
                    }
                }
                // Written back even when no gift list existed, which leaves an empty JSON array.
                filterList[0].freeGift = Gson().toJson(selectedFrees)
                activity.updateProduct(filterList[0])
            }
            return
        }
    }

    activity.database.removeCartItem(
        product.proVariantId,
        product.productIsSubscribed,
        product.properties,
        product.propertiesPrice
    )

    activity.callCartPerformApi(0)
    activity.sendLatestProductToAbandonedCart()
    GoogleAnalyticsManager.logAnalyticsCartItemRemoveEvent(activity.firebaseAnalytics, product)

}
