package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.Context
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.apiCall

/**
 * Fetches each LimeSpot list named in list, in list order, and hands each response to apiCall with
 * its own target. Strings matching none of the mLanguage labels are skipped.
 */
suspend fun ProductDetailsViewModel.getLimeSpotProducts(
    list: ArrayList<String>?, mLanguage: AppLanguage?,
    limeSpotService: RestInterface,
    contextId: String,
    productData: ShopifyProductNode?,
    context: Context
) {
    // A null or empty list makes no request at all.
    if (list.isNullOrEmpty()) return
    list.forEach {
        // If mLanguage is null every branch compares against null, so nothing matches. If two
        // labels are equal, only the first matching branch runs.
        when (it) {
            mLanguage?.boughtTogetherProduct -> {
                // productData and its id must be non-null here, or the !! throws. Only the part
                // before the first "/" of the decoded id is sent.
                val crossSellResponse = limeSpotService.getBoughtTogetherProduct(
                    context_id = contextId,
                    productID = productData?.id?.decode()?.split("/")?.first()!!,
                    max = 6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
                apiCall(crossSellResponse, context, _boughtTogetherProduct)
            }
            mLanguage?.relatedProduct -> {
                val crossSellResponse = limeSpotService.getRelatedProducts(
                    context_id = contextId,
                    productData?.id?.decode()?.split("/")?.first()!!,
                    max = 6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
                apiCall(crossSellResponse, context, _relatedProduct)
            }
            mLanguage?.crossSellProduct -> {
                val crossSellResponse = limeSpotService.getCrossSellProduct(
                    context_id = contextId,
                    productData?.id?.decode()?.split("/")?.first()!!,
                    max = 6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
                apiCall(crossSellResponse, context, _crossSellProduct)
            }
            // New arrivals do not depend on the current product, so no product id is sent.
            mLanguage?.newArrivalsProduct -> {
                val crossSellResponse = limeSpotService.getNewArrivalProduct(
                    context_id = contextId,
                    max = 6,
                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                )
                apiCall(crossSellResponse, context, _newArrivalsProduct)
            }
        }
    }
}
