/*
 * Gson request body pairing an api_key with a list of email-only profiles.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class KlaviyoSubscriptionRequest(
    @SerializedName("api_key") var apiKey: String,
    @SerializedName("profiles") var profiles: ArrayList<KlaviyoUserEmail>
)
