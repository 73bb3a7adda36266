package com.bratelor.shopifymobileapp.repository.models.responseModel

/**
 * The card details returned by the card form; kept in memory only.
 */
data class FilledCreditCard(
    var holderName: String?,
    var cardNumber: String?,
    var cardExpiry: String?,
    var cardCVV: String?
)
