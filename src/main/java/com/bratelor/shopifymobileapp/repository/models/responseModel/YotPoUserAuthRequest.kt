/*
 * Gson serialises these three strings under the snake_case keys client_id, client_secret and
 * grant_type.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class YotPoUserAuthRequest(
    @SerializedName("client_id") var clientId: String,
    @SerializedName("client_secret") var clientSecret: String,
    @SerializedName("grant_type") var grantType: String,
)
