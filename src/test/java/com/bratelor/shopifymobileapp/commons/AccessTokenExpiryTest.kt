package com.bratelor.shopifymobileapp.commons

import android.content.Context
import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.commons.extensions.checkAccessTokenExpiryTime
import com.bratelor.shopifymobileapp.commons.extensions.getExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Login stores the customer token's expiry (UTC, as the Storefront API gives it); screens check
 * it before using the token and renew the token once it has expired.
 */
@RunWith(RobolectricTestRunner::class)
class AccessTokenExpiryTest {
    private val defaultZone = TimeZone.getDefault()
    private lateinit var preference: SharedPreferences

    @Before
    fun setUp() {
        preference = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
        stopKoin()
    }

    private fun utcInMinutes(minutes: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + minutes * 60_000))

    @Test
    fun tokenIsValidUntilItsUtcExpiry() {
        // Never logged in: nothing stored.
        assertFalse(getExpireAt(preference).checkAccessTokenExpiryTime())

        setExpireAt(preference, utcInMinutes(60))
        assertTrue(getExpireAt(preference).checkAccessTokenExpiryTime())
        preference.setExpireAt(utcInMinutes(-1))
        assertFalse(getExpireAt(preference).checkAccessTokenExpiryTime())
        preference.setExpireAt("not a date")
        assertFalse(getExpireAt(preference).checkAccessTokenExpiryTime())

        // The device's time zone does not move the expiry: east of UTC a token with an hour left
        // is still valid, west of UTC one that expired an hour ago is not.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        preference.setExpireAt(utcInMinutes(60))
        assertTrue(getExpireAt(preference).checkAccessTokenExpiryTime())
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        preference.setExpireAt(utcInMinutes(-60))
        assertFalse(getExpireAt(preference).checkAccessTokenExpiryTime())
    }
}
