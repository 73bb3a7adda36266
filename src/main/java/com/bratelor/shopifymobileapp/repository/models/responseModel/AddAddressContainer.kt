package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

/**
 * The address typed in the address form, handed back to the checkout in an Intent (so it is
 * Serializable) without being saved to the customer's address book.
 */
data class AddAddressContainer(
    var email: String?,
    var address1: String?,
    var address2: String?,
    var city: String?,
    var company: String?,
    var country: String?,
    var firstName: String?,
    var lastName: String?,
    var phone: String?,
    var province: String?,
    var zip: String?
) : Serializable
