/*
 * Adds a product to the signed-in customer's wish list from the product list screen, then shows
 * the result in the UI. The service call runs in the caller's coroutine, and every UI change is
 * posted with runOnUiThread, which first hides the progress bar. On success it logs analytics and
 * updates the local wishList and the adapter from the entry at wishListPos, so wishListPos must
 * point at the tapped product before this is called. HTTP failures and thrown errors are both
 * reported through sendErrorData, and thrown errors also show a Snackbar.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager

suspend fun ProductListActivity.addProductToWishList(shopId: String, body: WishListModel) {
    // Request parameters are kept only for error reports, with the body stored as its JSON string.
    val map = hashMapOf("shopId" to shopId, "customerId" to Utils.convertBase64toID(preference.userId)!!, "body" to Gson().toJson(body))
    try {
        val y = wishListService.addItemToWishList(Utils.convertBase64toID(preference.userId)!!, shopId, body)

        runOnUiThread {
            binding.progressBar.beGone()
            if (y.isSuccessful) {
                GoogleAnalyticsManager.logAnalyticsAddToWishListEvent(
                    firebaseAnalytics,
                    productsEdgeList[wishListPos].node?.title,
                    productsEdgeList[wishListPos].node?.id?.decode()?.split("/")?.last(),
                    productsEdgeList[wishListPos].node?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.last(),
                    productsEdgeList[wishListPos].node?.handle,
                    productsEdgeList[wishListPos].node?.variants?.edges?.get(0)?.node?.price?.toDouble()!!
                )
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                    BaseApplication.mTracker,
                    firebaseAnalytics,
                    "AnalyticsEventAddToWishlist"
                )

                // the last path segment of the decoded id is what the wish list stores
                val list = productsEdgeList[wishListPos].node?.id?.decode()?.split("/")
                // Example: a decoded id of a/b/42 adds 42; the adapter then receives the whole
                // updated set to redraw its wish-listed state.
                list?.last()?.let {
                    wishList.add(it)
                    productsAdapter.wishListedProducts(wishList)
                }

            } else
                BaseApplication.sendErrorData("addProductToWishList", Gson().toJson(map), y.code().toString(), y.errorBody()?.string() ?: "")
        }
    } catch (e: Throwable) {
        runOnUiThread { binding.progressBar.beGone();e.localizedMessage?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }}; BaseApplication.sendErrorData("addProductToWishList", Gson().toJson(map), "", (e.message ?: e.toString()))
    }
}
