/*
 * Pairs a recommendation type label with the list of LimeSpot recommendation responses that belong
 * to it.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse

data class LimeSpotData (
    val limeSpotType : String,
    val limeSpotProductList : ArrayList<LimeSpotRecommendationResponse>
        )
