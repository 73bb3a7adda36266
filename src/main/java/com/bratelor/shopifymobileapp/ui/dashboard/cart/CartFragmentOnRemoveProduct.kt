/*
 * Handles removing one cart line held by a CartFragment. A free gift tied to a parent line is
 * removed by rewriting the parent's JSON list of gifts and handing the parent to the fragment's
 * updateProduct. Any other line is deleted from the fragment's database, followed by a cart API
 * call, an abandoned-cart update and an analytics event.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager

class CartFragmentOnRemoveProduct (
    private val product: CartModel,
    private val fragment: CartFragment
) {

    fun run() {
        // checking if this is a free gift && freeGiftMainVariantId is neither null nor empty
        if (product.isFreeGift && !product.freeGiftMainVariantId.isNullOrEmpty()) {

            // getting free gift parent product
            val cartProduct: ArrayList<CartModel> = ArrayList()
            for (i in fragment.cartProductList.indices) {
                // A parent must match both the gift's main product id and its main variant id;
                // every match is collected, but only the first is used below, and with no match
                // nothing is changed.
                if (fragment.cartProductList[i].productId == product.freeGiftMainId && fragment.cartProductList[i].proVariantId == product.freeGiftMainVariantId) {
                    cartProduct.add(fragment.cartProductList[i])
                }
            }

            // updating cart
            if (cartProduct.isNotEmpty()) {
                val mutableList: ArrayList<CartModel> = ArrayList()

                val freeGiftString = cartProduct[0].freeGift
                // If the parent's freeGift string is null or empty, mutableList stays empty and
                // the parent is written back holding an empty JSON array.
                if (freeGiftString != null && freeGiftString.length > 0) {

                    // The stored JSON is parsed into CartModel objects, and mutableList starts as
                    // a copy so entries can be dropped while looping over freeGifts.
                    val freeGifts = Gson().fromJson<Any>(
                        freeGiftString,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>

                    // adding free gift products to mutable list
                    mutableList.addAll(freeGifts)

                    // removing the removed product from the free gifts
                    for (i in freeGifts.indices) {
                        if (freeGifts[i].productId == product.productId && freeGifts[i].proVariantId == product.proVariantId) {
                            // remove drops the first equal element, so each gift matching both
                            // product id and variant id is taken out once; for example gifts [A,
                            // B] with B removed leave [A] to be serialized.
                            mutableList.remove(freeGifts[i])
                        }
                    }
                }

                // setting free gift
                cartProduct[0].freeGift = Gson().toJson(mutableList)

                // updating product
                fragment.updateProduct(cartProduct[0])
            }
        } else {
            // The line is identified to the database by its variant id together with its
            // subscription flag, properties and properties price.
            fragment.database.removeCartItem(
                product.proVariantId,
                product.productIsSubscribed,
                product.properties,
            product.propertiesPrice)

            // These follow the removal and run only on the non-gift path; the gift path relies on
            // updateProduct instead.
            fragment.callCartPerformApi(0)
            fragment.sendLatestProductToAbandonedCart()

            // track event
            GoogleAnalyticsManager.logAnalyticsCartItemRemoveEvent(fragment.firebaseAnalytics, product)
        }
    }
}
