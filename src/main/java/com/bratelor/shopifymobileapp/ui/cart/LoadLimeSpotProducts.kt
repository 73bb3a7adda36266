/*
 * Fetches cart-screen recommendations one section at a time, in list order, because each suspend
 * request finishes before the next item is handled. Each item is matched against the activity's
 * localized section labels, and the matching branch calls its endpoint. A non-empty result is
 * posted to the UI thread, which appends a LimeSpotData entry to the activity's shared list and
 * rebuilds the recommendation views from that whole list. A failure is printed and skipped, so the
 * other sections still load.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface

/**
 * Requests the LimeSpot recommendations for every listed section and adds each non-empty
 * result to the cart screen's recommendation list.
 */
internal suspend fun loadLimeSpotProducts(
    productsLimeSpotItem: ArrayList<String>?,
    activity: ShoppingCartActivity,
    apiService: RestInterface,
    contextId: String
) {
    // Null or empty input returns at once, without any network call or change to the activity.
    if (productsLimeSpotItem.isNullOrEmpty()){
        return
    }

    for (item in productsLimeSpotItem){
        // Each item is compared with the activity's language labels. If mLanguage is null, every
        // label is null, no branch matches and the item is skipped. An item that matches no label
        // is skipped the same way. If two labels are equal, only the first matching branch runs.
        when(item){
            activity.mLanguage?.boughtTogetherProduct ->{
                runCatching {
                    // Asks for six recommendations with an empty user id. runCatching sends any
                    // thrown error to onFailure, so one failing section does not end the loop.
                    apiService.getBoughtTogetherProduct(contextId=contextId,userId = "", numberOfRecommendations = 6, fields="Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections" )
                }.onFailure {
                    it.message?.let { message -> print(message) }
                }.onSuccess { response ->
                    val products = response.body()
                    // The shared list and the views change only on the UI thread. The accumulated
                    // list is passed in full each time, so after two successful sections the views
                    // are rebuilt from both entries.
                    activity.runOnUiThread {
                        if (!products.isNullOrEmpty()) {
                            activity.limeSpotDataList.add(LimeSpotData(item, ArrayList(products)))
                            activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
                        }
                    }
                }
            }
            activity.mLanguage?.relatedProduct ->{
                runCatching {
                    apiService.getRelatedProducts(contextId=contextId,userId = "", numberOfRecommendations = 6, fields="Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections" )
                }.onFailure {
                    it.message?.let { message -> print(message) }
                }.onSuccess { response ->
                    response.body()?.let {
                        activity.runOnUiThread {
                            if (!it.isNullOrEmpty()) {
                                activity.limeSpotDataList.add(LimeSpotData(item, ArrayList(it)))
                                activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
                            }
                        }
                    }
                }
            }
            activity.mLanguage?.crossSellProduct ->{
                runCatching {
                    apiService.getCrossSellProduct(contextId=contextId,userId = "", numberOfRecommendations = 6, fields="Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections" )
                }.onFailure {
                    it.message?.let { message -> print(message) }
                }.onSuccess { response ->
                    val products = response.body()
                    activity.runOnUiThread {
                        if (!products.isNullOrEmpty()) {
                            activity.limeSpotDataList.add(LimeSpotData(item, ArrayList(products)))
                            activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
                        }
                    }
                }
            }
            activity.mLanguage?.newArrivalsProduct ->{

                runCatching {
                    // New arrivals use a separately built client with its own base URL, and pass
                    // the count as sl instead of numberOfRecommendations. The apiService parameter
                    // is not used here.
                    RestClient(activity, "https://personalizer.io/v1/").getApiService().getNewArrivalProduct( contextId=contextId, sl = 6, fields ="Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections" )
                }.onFailure {
                    it.message?.let { message -> print(message) }
                }.onSuccess { response ->
                    val products = response.body()
                    activity.runOnUiThread {
                        if (!products.isNullOrEmpty()) {
                            // This section is stored under a fixed title instead of the matched
                            // item string.
                            activity.limeSpotDataList.add(LimeSpotData("New arrival product", ArrayList(products)))
                            activity.setUpLimeSpotProductRecommendations(activity.limeSpotDataList)
                        }
                    }
                }
            }
        }

    }
}
