/*
 * Suspends on the wishlist request for the current customer and shop. On success it switches to
 * the UI thread to refresh wishList and productsAdapter. Failed responses and thrown exceptions
 * are both reported with the same shopId/customerId JSON.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication

/**
 * Extension function to fetch and update the wishlist from the Hulk API.
 */
suspend fun BoostProductListActivity.loadWishList(shopId: String) {
    // The !! throws if the stored user id cannot be decoded, and because this happens before
    // runCatching, that exception reaches the caller.
    val customerId = Utils.convertBase64toID(preference.getUserId())!!
    val bodyInfo = hashMapOf(
        "shopId" to shopId,
        "customerId" to customerId

    )
    runCatching {
        wishListService.getWishListProducts(
            Utils.convertBase64toID(preference.getUserId())!!,
            shopId
        )
    }.onSuccess { response ->
        runOnUiThread {
            if (response.isSuccessful) {
                val data = response.body()?.data
                if (data != null) {
                    // A fresh list replaces the old one only when the body has data, so a null
                    // data leaves the previous wishlist in place.
                    wishList = arrayListOf()
                    if (data.isNotEmpty()) {
                        wishList.addAll(data.map { it.shopifyProductId })
                    }
                    productsAdapter.wishListedProducts(wishList)
                }
            } else {
                // Non-successful responses send the HTTP code and error body, and they leave the
                // list and adapter unchanged.
                BaseApplication.sendErrorData(
                    "getWishList",
                    Gson().toJson(bodyInfo),
                    response.code().toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }
    }.onFailure {
        it.message?.let { it1 -> Snackbar.make(binding.mainLayout, it1, Snackbar.LENGTH_LONG).show() }
        BaseApplication.sendErrorData(
            "getWishList",
            Gson().toJson(bodyInfo),
            "",
            it.message ?: it.toString()
        )
    }
}
