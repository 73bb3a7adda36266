/*
 * Removes a product from the customer's wish list and shows the removal in the UI, following the
 * same flow as adding. The service receives the customer, product and first-variant ids, each
 * passed through Utils.convertBase64toID. On success, the entry at wishListPos, not the product
 * argument, decides which id leaves wishList before the adapter is refreshed. Failed responses and
 * thrown errors go to sendErrorData, and thrown errors also show a Snackbar.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode

suspend fun ProductListActivity.deleteProductFromWishList(shopId: String, product: ShopifyProductNode) {
    val map = hashMapOf("shopId" to shopId, "data" to Gson().toJson(product))
    try {

        val y = wishListService.removeItemFromWishList(
            Utils.convertBase64toID(preference.userId)!!, shopId,
            Utils.convertBase64toID(product.id)!!, Utils.convertBase64toID(product.variants?.edges!![0].node?.id)!!
        )
        runOnUiThread {
            binding.progressBar.beGone()
            if (y.isSuccessful) {
                // Uses the same last-segment key as when adding, so a removal matches the string
                // that was added earlier.
                val list = productsEdgeList[wishListPos].node?.id?.decode()?.split("/")
                list?.last()?.let {
                    wishList.remove(it)
                    productsAdapter.wishListedProducts(wishList)
                }
            } else BaseApplication.sendErrorData(
                "deleteProductFromWishList",
                Gson().toJson(map),
                y.code().toString(),
                y.errorBody()?.string() ?: ""
            )
        }
    } catch (e: Throwable) {
        runOnUiThread { binding.progressBar.beGone();e.localizedMessage?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }}
        BaseApplication.sendErrorData(
            "deleteProductFromWishList",
            Gson().toJson(map),
            "",
            (e.message ?: e.toString())
        )
    }
}
