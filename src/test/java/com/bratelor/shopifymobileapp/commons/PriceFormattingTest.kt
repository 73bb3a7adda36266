/*
 * Sets the store currency by giving setUpAppDomain an AppDomain parsed from JSON, then checks
 * BaseApplication's price strings. Grouping commas in the input are accepted, and amounts come out
 * with two decimals.
 */
package com.bratelor.shopifymobileapp.commons

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Prices show in the store's currency, which the app details set through setUpAppDomain. */
@RunWith(RobolectricTestRunner::class)
class PriceFormattingTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * A null currency is written as a bare JSON null rather than a quoted string, so store(null)
     * produces "currency":null.
     */
    private fun store(currency: String?) = BaseApplication.setUpAppDomain(
        Gson().fromJson("""{"domain":"http://127.0.0.1:8089","currency":${currency?.let { "\"$it\"" }}}""", AppDomain::class.java))

    @Test
    fun pricesFollowTheStoreCurrency() {
        store("USD")
        assertEquals("$1234.50", BaseApplication.getFormattedPrice("1,234.5"))
        assertEquals("$", BaseApplication.getCurrencySymbol())
        store(null)
        // With no currency set, prices format as dollars, the same as USD.
        assertEquals("$19.00", BaseApplication.getFormattedPrice("19"))
        store("EUR")
        assertEquals("€1,234.50", BaseApplication.getFormattedPrice("1234.5"))
        assertEquals("€", BaseApplication.getCurrencySymbol())
        store("IDR")
        // IDR is shown as its code followed by a space, and this output has no grouping comma,
        // unlike the EUR case.
        assertEquals("IDR 1234.50", BaseApplication.getFormattedPrice("1,234.5"))
        // the filter's prices come in hundredths
        store("USD")
        // The filter value 1,250 is read as 1250 hundredths, so it shows as $12.50.
        assertEquals("$12.50", BaseApplication.getFormattedPriceFilter("1,250"))
    }
}
