/*
 * Gson profile entry holding only an email, used in subscription profiles.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class KlaviyoUserEmail(
    @SerializedName("email") var email: String
)
