package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

/**
 * The Recharge checkout request: one checkout holding the cart lines.
 */
data class CheckoutRequest(
    @SerializedName("checkout") var checkout: Checkout
)
