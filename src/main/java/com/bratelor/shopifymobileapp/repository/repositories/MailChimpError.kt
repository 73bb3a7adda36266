/*
 * Gson model that reads the "detail" message from a MailChimp error response.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.annotations.SerializedName

data class MailChimpError (

    @SerializedName(value = "detail")

    var detail: String
)
