/*
 * Removes one product from the user's wish list through the wish-list service, as a suspend
 * extension on the list screen, and then updates that screen on the UI thread. On success it drops
 * the id from wishList and refreshes the adapter. On an unsuccessful response or an exception it
 * hides the progress bar and reports the error, and an exception also shows a snackbar.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProduct

suspend fun FilteredProductListActivity.deleteProductFromWishList(shopId: String, product: FilteredProduct) {
// The request is captured up front so that both error paths report the same shop id and product
// JSON.
val params = hashMapOf(
    "shopId" to shopId,
    "data" to product.toJson(),
)
    // The non-null assertions run inside runCatching, so a missing user id, product id or first
    // variant id goes to onFailure instead of crashing.
    runCatching {
        wishListService.removeItemFromWishList(
            user_id = Utils.convertBase64toID(preference.getUserId())!!, shop_id = shopId,
            products_id = product.id!!, variants_id = product.variants?.get(0)?.id!!
        )
    }.onSuccess {
        runOnUiThread{
            binding.progressBar.beGone()
            if (it.isSuccessful) {
                // If the product at wishListPos has no id, the lambda returns early and the
                // adapter is not refreshed.
                wishList.remove(productsEdgeList[wishListPos].product?.id ?: return@runOnUiThread)
                productsAdapter.wishListedProducts(wishList)
            } else {
                BaseApplication.sendErrorData(functionName = "deleteProductFromWishList", requestParam = params.getParamsToJson(), responseCode = it.errorCode(), response = it.error())
            }
        }
    }.onFailure {
        runOnUiThread{
            binding.progressBar.beGone()
            it.localizedMessage?.let { message ->
                Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
        // This is called outside runOnUiThread, so the report is sent from the coroutine's thread.
        BaseApplication.sendErrorData(functionName = "deleteProductFromWishList", requestParam = params.getParamsToJson(), response = it.getThrowableError(), responseCode = "")
    }
}
