/*
 * Extends CartFragment with a suspend routine that walks a list of section titles, matches each
 * title against the fragment's language strings, and requests that section from the matching
 * recommendation endpoint, asking for six products with a fixed field list. Titles are handled one
 * at a time in list order. A failed request prints its message and is skipped. A non-empty result
 * is wrapped as LimeSpotData and appended to the fragment's shared limeSpotDataList on the UI
 * thread, and the whole list is then handed to setUpLimeSpotProductRecommendations.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface

// Loads one recommendation section per configured title and adds every non-empty result to the cart screen.
suspend fun CartFragment.getLimeSpotProducts(list: ArrayList<String>?, limeSpotService: RestInterface, contextId: String) {
    // A null or empty title list returns before any request is made.
    if (list.isNullOrEmpty()) return
    for (event in list) {
        when (event) {
            // Only the first branch whose string equals the title runs. If mLanguage is null,
            // every branch value is null and no title matches, so nothing is requested.
            mLanguage?.boughtTogetherProduct -> runCatching {
                limeSpotService.getBoughtTogetherProduct(
                    contextId,
                    "",
                    6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
            }.onFailure { error ->
                error.message?.let { print(it) }
            }.onSuccess { response ->
                val products = response.body()
                // If the fragment has no activity by now, the result is dropped. Adding and
                // rendering both happen on the UI thread.
                activity?.runOnUiThread {
                    if (!products.isNullOrEmpty()) {
                        // The section keeps its own ArrayList copy of the response body.
                        limeSpotDataList.add(LimeSpotData(event, ArrayList(products)))
                        // The accumulated list is passed each time. After two successful sections,
                        // the second call renders both of them.
                        setUpLimeSpotProductRecommendations(limeSpotDataList)
                    }
                }
            }
            mLanguage?.relatedProduct -> runCatching {
                limeSpotService.getRelatedProducts(
                    contextId,
                    "",
                    6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
            }.onFailure { error ->
                error.message?.let { print(it) }
            }.onSuccess { response ->
                response.body()?.let { products ->
                    activity?.runOnUiThread {
                        if (!products.isNullOrEmpty()) {
                            limeSpotDataList.add(LimeSpotData(event, ArrayList(products)))
                            setUpLimeSpotProductRecommendations(limeSpotDataList)
                        }
                    }
                }
            }
            mLanguage?.crossSellProduct -> runCatching {
                limeSpotService.getCrossSellProduct(
                    contextId,
                    "",
                    6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
            }.onFailure { error ->
                error.message?.let { print(it) }
            }.onSuccess { response ->
                val products = response.body()
                activity?.runOnUiThread {
                    if (!products.isNullOrEmpty()) {
                        limeSpotDataList.add(LimeSpotData(event, ArrayList(products)))
                        setUpLimeSpotProductRecommendations(limeSpotDataList)
                    }
                }
            }
            mLanguage?.newArrivalsProduct -> runCatching {
                // This branch builds its own client for the personalizer base URL instead of using
                // limeSpotService. If the fragment is detached, requireActivity throws, and
                // runCatching prints and skips that error.
                val restClient = RestClient(requireActivity(), "https://personalizer.io/v1/")
                restClient.apiService.getNewArrivalProduct(
                    contextId,
                    6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
            }.onFailure { error ->
                error.message?.let { print(it) }
            }.onSuccess { response ->
                val products = response.body()
                activity?.runOnUiThread {
                    if (!products.isNullOrEmpty()) {
                        // This section is titled with a fixed English string rather than the
                        // matched title.
                        limeSpotDataList.add(LimeSpotData("New arrival product", ArrayList(products)))
                        setUpLimeSpotProductRecommendations(limeSpotDataList)
                    }
                }
            }
        }
    }
}
