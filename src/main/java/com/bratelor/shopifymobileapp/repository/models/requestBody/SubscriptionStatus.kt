package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

/**
 * The status of a Mailchimp list member, sent in Mailchimp's lower-case form.
 */
enum class SubscriptionStatus {
    @SerializedName("subscribed")
    SUBSCRIBED
}
