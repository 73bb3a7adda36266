/*
 * Checks isEmailValid against sample addresses: every entry in the first list must pass and every
 * entry in the second must fail, and each assertion names its string.
 */
package com.bratelor.shopifymobileapp.commons

import com.bratelor.shopifymobileapp.commons.extensions.isEmailValid
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login, sign-up and newsletter forms accept an address only when it passes isEmailValid. */
class EmailValidationTest {

    @Test
    fun acceptsAddressesAndRejectsMalformedOnes() {
        listOf("jane.doe@example.com", "J_D-1@shop.co.uk", "a@b.museum").forEach {
            assertTrue(it, it.isEmailValid())
        }
        // Covers empty input, a missing local part or domain, a doubled @, a space, and top-level
        // domains of one letter or of eleven letters.
        listOf("", "jane", "jane@", "@example.com", "jane@example", "jane@@example.com",
            "jane doe@example.com", "jane@example.c", "jane@example.verylongtld").forEach {
            assertFalse(it, it.isEmailValid())
        }
    }
}
