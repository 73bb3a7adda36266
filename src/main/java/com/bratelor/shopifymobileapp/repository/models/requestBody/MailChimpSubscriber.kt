package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

/**
 * A new member of a Mailchimp list.
 */
data class MailChimpSubscriber(
    @SerializedName("email_address") var email: String,
    @SerializedName("status") var status: SubscriptionStatus
)
