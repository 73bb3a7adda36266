/*
 * Gson model of a successful MailChimp response describing one email address record;
 * SerializedName maps the snake_case JSON keys onto camelCase properties.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.annotations.SerializedName

data class MainChimpSuccess (
    @SerializedName(value = "id")
    var id: String,

    @SerializedName(value = "email_address")
    var emailAddress: String,

    @SerializedName(value = "unique_email_id")
    var uniqueEmailId: String,

    @SerializedName(value = "email_type")
    var emailType: String,

    @SerializedName(value = "status")
    var status: String
)
