/*
 * Fetches one product's details through the GraphQL service, builds a single-quantity cart entry
 * from the result, and hands it to the activity for an availability check. invokeSuspend does the
 * request itself and reaches the loader and activity only through runOnUiThread, so it can run in
 * a coroutine off the main thread. Title, image, price, variant title, weight and availability all
 * come from the fetched node's first variant. The variant id and product id instead come from the
 * constructor arguments.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class CrossSellProductAddToCartTask(
    private val productId: String,
    private val mediaType: MediaType?,
    private val activity: ProductDetailActivity,
    private val variantId: String?,
    private val productData: ShopifyProductNode?,
    private val mLoader: ProgressUtil
) {
    suspend fun invokeSuspend() {

        val query = GraphQLQuery.productDetailsQuery2(
            productId
        ).toString()

        val body: RequestBody =
            query.toRequestBody(mediaType)

        val response: Response<ShopifyProductDetailsResponse> =
            RestClient(activity, BaseApplication.GRAPH_QL_BASE_URL!!)
                .apiService
                .getProductDetails(
                    BaseApplication.credential?.storefrontAccessToken!!,
                    body = body
                )


        // The loader is hidden as soon as the request returns and before any parsing, so it is
        // dismissed even when the body turns out to be null.
        activity.runOnUiThread {
            mLoader.hide()
        }

        var node: ShopifyProductNode? = null

        // A null body leaves node null, so every cart field filled from it below stays null and
        // available stays false.
        if (response.body() != null) {
            val productDetailsResponse: ShopifyProductDetailsResponse? =
                response.body() as ShopifyProductDetailsResponse?

            node = productDetailsResponse?.data?.node

        }

        val shopifyProductNode = node

        var available: Boolean = false
        val cartModel = CartModel()

        cartModel.productTitle = shopifyProductNode?.title

        if (!shopifyProductNode?.images?.edges.isNullOrEmpty())
            cartModel.productImage = shopifyProductNode?.images?.edges?.get(0)?.node?.originalSrc

        // Only the first variant is read; if there is none, or its flag is not true, the product
        // counts as unavailable.
        available =
            shopifyProductNode?.variants?.edges?.firstOrNull()?.node?.isAvailableForSale == true
        cartModel.productPrice =
            shopifyProductNode?.variants?.edges?.firstOrNull()?.node?.price

        cartModel.proVariantTitle =
            shopifyProductNode?.variants?.edges?.firstOrNull()?.node?.title

        cartModel.productWeight =
            Utils.getProductWeight(
                shopifyProductNode?.variants?.edges?.firstOrNull()?.node?.weightUnit,
                shopifyProductNode?.variants?.edges?.firstOrNull()?.node?.weight
            )

        cartModel.proVariantId = variantId
        cartModel.productId = productData?.id
        cartModel.productQuantity = 1



        // The cross-sell flag is cleared on the UI thread just before checkProductAvailableOrNot
        // receives the availability and the built cart model.
        activity.runOnUiThread {
            activity.isUpSellCrossSellFromMainProduct = false
            activity.checkProductAvailableOrNot(available, cartModel)
        }

    }
}
