/*
 * Loads one featured product over GraphQL and fills this section with it. The encoded product ID
 * goes into a query body, which is posted with the stored storefront access token. The outcome is
 * handed to the UI thread: a successful HTTP response stores the product node, then builds the
 * image slider and the variant picker; anything else calls onError.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient

import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the featured product's details (via GraphQL),
 * updates UI on success/error, and handles exceptions safely.
 */
suspend fun FeaturedProductSection.loadFeaturedProduct(featuredProduct: String,
                                                       selectedSectionData: AppSectionData,) {
    // Prepare GraphQL query body
    val query = GraphQLQuery.productDetailsQueryFeaturedProduct(featuredProduct.encodeProductID()).toString()
    val body = query.toRequestBody(mediaType)

    // Initialize Shopify API service
    val apiService = RestClient(context, BaseApplication.GRAPH_QL_BASE_URL!!)
        .getApiService()

    // Wrap in runCatching for safe async request handling
    val result = runCatching {
        // These !! checks sit inside runCatching, so a missing credential or token becomes a
        // NullPointerException that reaches onFailure and onError.
        val accessToken = BaseApplication.credential?.storefrontAccessToken!!
        apiService.getProductDetails(accessToken, body = body)
    }

    result
        .onSuccess { response ->
            context.runOnUiThread {
                // A non-2xx status goes to onError, while a 2xx response with no body still
                // succeeds and stores a null productData.
                if (response.isSuccessful) {
                    onSuccess()
                    productData = response.body()?.data?.node
                    initImagesSlider(selectedSectionData)
                    // Only the exact string "radio" picks radio buttons; any other style, or a
                    // null pageSettings, falls back to the dropdown.
                    if(pageSettings?.variantStyle == "radio"){
                        variantsRadioType()
                    }else{
                        variantsDropDownType()
                    }
                } else {
                    onError()
                }
            }
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            context.runOnUiThread {
                onError()
                // The text printed to standard output is the message, or the throwable's toString
                // when the message is null.
                val msg = throwable.message ?: throwable.toString()
                if (msg != "") {
                   print(msg)
                }
            }
        }
}
