/*
 * Loads the signed-in customer's wish list for a shop and marks the listed products in the product
 * adapter. getWishListInternal calls the wish-list service from a coroutine inside runCatching. A
 * returned Response is handled on the UI thread by handleWishListResponse. A thrown exception is
 * shown in a Snackbar and reported with the same shop and customer ids.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.WishListByHulkAppsResponse
import com.google.gson.Gson
import retrofit2.Response

suspend fun ProductListActivity.getWishListInternal(shopId: String) {
    // The !! throws here, before runCatching, if the stored user id cannot be converted.
    val customerId = Utils.convertBase64toID(preference.getUserId())!!

    fun getErrorDictionary() = hashMapOf("shopId" to shopId, "customerId" to customerId)

    val result = runCatching {
        wishListService.getWishListProducts(customerId, shopId)
    }
    // A non-2xx reply still lands here, because Retrofit returned a Response; the handler tells
    // the two apart.
    result.onSuccess { response ->
        runOnUiThread { this.handleWishListResponse(response, getErrorDictionary()) }
    }.onFailure { ex ->
        ex.message?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
        BaseApplication.sendErrorData("getWishList", Gson().toJson(getErrorDictionary()), "", ex.message ?: ex.toString())
    }

}

private fun ProductListActivity.handleWishListResponse(
    response: Response<WishListByHulkAppsResponse>,
    params: HashMap<String, String>
) {
    if (response.isSuccessful) {
        // A null body or null data leaves wishList and the adapter untouched.
        response.body()?.data?.let { wishListArr ->
            wishList = arrayListOf()
            if (wishListArr.isNotEmpty()) {
                wishList.addAll(wishListArr.map { list -> list.shopifyProductId })
            }
            productsAdapter.wishListedProducts(wishList)
        }
    } else {
        // The report carries the raw HTTP status code and the error body text, or an empty string
        // if there is no body.
        BaseApplication.sendErrorData(
            "getWishList",
            Gson().toJson(params),
            response.raw().code.toString(),
             response.errorBody()?.string() ?: ""
        )
    }
}
