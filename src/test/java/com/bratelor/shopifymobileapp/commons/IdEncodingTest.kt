/*
 * Round-trips numeric ids through the encode helpers and back through Utils.convertBase64toID.
 * That helper returns the trailing id of a gid whether the gid arrives base64-encoded or plain,
 * and null for null or empty input.
 */
package com.bratelor.shopifymobileapp.commons

import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Product, variant and customer ids travel as base64 Storefront gids and come back as numbers. */
@RunWith(RobolectricTestRunner::class)
class IdEncodingTest {

    @After
    fun tearDown() {
        // Clears the Koin context that the Robolectric application starts, so the next test's
        // application can start it again.
        stopKoin()
    }

    @Test
    fun numericIdsRoundTripThroughBase64Gids() {
        // encodeProductID wraps the number in a Product gid and base64-encodes it; the exact
        // encoded form is pinned, so any change to the prefix or padding fails here.
        val product = "7312345678901".encodeProductID()
        assertEquals("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzczMTIzNDU2Nzg5MDE=", product)
        assertEquals("gid://shopify/Product/7312345678901", product.decode())
        assertEquals("7312345678901", Utils.convertBase64toID(product))

        val variant = "42".encodeVariantID()
        assertEquals("gid://shopify/ProductVariant/42", variant.decode())
        assertEquals("42", Utils.convertBase64toID(variant))

        // A customer id as stored after login, and a checkout id that carries its key.
        assertEquals("5551", Utils.convertBase64toID("gid://shopify/Customer/5551".encode()))
        // A query suffix is dropped, so from Checkout/c0ffee?key=k1 only c0ffee comes back.
        assertEquals("c0ffee", Utils.convertBase64toID("gid://shopify/Checkout/c0ffee?key=k1".encode()))
        // A gid that was never encoded is accepted as well and gives 99.
        assertEquals("99", Utils.convertBase64toID("gid://shopify/Product/99"))
        assertNull(Utils.convertBase64toID(null))
        assertNull(Utils.convertBase64toID(""))
    }
}
