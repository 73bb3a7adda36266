package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

/**
 * The checkout of a Recharge checkout request: its cart lines.
 */
data class Checkout(
    @SerializedName("line_items") var lineItems: ArrayList<LineItem>
)
