/*
 * Adds a wishlist item to the cart once its product weight has been fetched through the Storefront
 * GraphQL product query. productId, activity and GRAPH_QL_BASE_URL must be non-null before the
 * request starts. On an HTTP success, the weight is set on the model on the UI thread and passed
 * to addToCartController's availability check. HTTP errors and thrown exceptions both hide the
 * loader and report through sendErrorData. Only exceptions also show a snackbar.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.runOnUiThread

suspend fun WishListFragment.addToCartFromWishList(cartModel: CartModel) {
    val data = GraphQLQuery.productDetailQuery(cartModel.productId!!)
    val query = data.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
    val apiService = RestClient(activity!!, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    // runCatching routes network exceptions and a null access token to onFailure. Non-2xx
    // responses still reach onSuccess and are split by isSuccessful.
    runCatching {
        val response =
            apiService.getProductDetails(
                BaseApplication.credential?.storefrontAccessToken!!,
                body = query
            )
        response
    }.onSuccess {
        if (it.isSuccessful) {
            context?.runOnUiThread {
                val temp = it.body()?.data?.node
                // Only the first variant's weight and unit are used for the product weight.
                val weightUnit = temp?.variants?.edges?.get(0)?.node?.weightUnit
                val weight = temp?.variants?.edges?.get(0)?.node?.weight
                val productWeight = Utils.getProductWeight(weightUnit, weight)
                cartModel.productWeight = productWeight
                addToCartController?.checkIfProductIsAvailableOrNot(cartModel, true)
            }
        } else {
            activity?.runOnUiThread {
                loader.hide()
            }
            BaseApplication.sendErrorData(
                "onWishListAddToCart from WishListFragment",
                Gson().toJson(cartModel),
                it.code().toString(),
                it.errorBody()?.string() ?: ""
            )
        }
    }.onFailure {
        // UI work is posted to the main thread because the request runs in a suspend context.
        activity?.runOnUiThread {
            loader.hide()
            it.localizedMessage?.let {
                Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
        BaseApplication.sendErrorData("onWishListAddToCart", Gson().toJson(cartModel), "", it.message ?: "$it")
    }
}
