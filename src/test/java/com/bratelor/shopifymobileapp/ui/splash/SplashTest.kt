/*
 * Starts the app from the splash through StartScreens against StubServer and checks where it goes.
 * It may reach the dashboard with the server's home sections, go to LoginActivity when the
 * settings require login, or stay on the splash with an error when the app token is empty. Server
 * values are changed with StubServer.set before launch so the splash reads them.
 */
package com.bratelor.shopifymobileapp.ui.splash

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens
import com.bratelor.shopifymobileapp.ui.dashboard.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start, from the splash to the home page, or to login first. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before fun setUp() {
        StubServer.start()
        StubServer.reset()
    }

    @After fun tearDown() {
        HomeFragment.killInstance()   // the dashboards of a test are never destroyed, so the cached home tab would carry over
        stopKoin()
    }

    @Test fun opensTheHomePageWithTheServersSections() {
        val dashboard = StartScreens.openDashboard()
        val home = dashboard.findViewById<android.view.ViewGroup>(R.id.mainContainer)!!
        // The test waits for the last expected section before reading all the texts once for the
        // check below.
        StartScreens.waitFor { StartScreens.texts(home).contains("Stay in touch") }
        val texts = StartScreens.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Free shipping over \$100", "Our picks", "About us", "Deal ends soon", "Facebook", "Stay in touch")))
    }

    @Test fun loginRequiredAndNobodyLoggedInOpensLogin() {
        // The value is raw JSON, hence the quotes. With login required and nobody logged in,
        // LoginActivity must start and carry the option.
        StubServer.set("settings.general_setting.item.login_option", "\"required\"")
        StartScreens.launch()
        val intent = StartScreens.started("com.bratelor.shopifymobileapp.ui.login.LoginActivity")
        assertEquals("required", intent.getStringExtra("loginOption"))
    }

    @Test fun anEmptyTokenShowsTheErrorAndStays() {
        StubServer.set("app_token", "\"\"")
        // Cleared so the splash must rely on the empty token from the server rather than one kept
        // in the companion.
        BaseApplication.appEmblem = ""   // no token kept from an earlier start
        val splash = StartScreens.launch().get()
        StartScreens.waitFor { StartScreens.snackbars(splash).isNotEmpty() }
        assertEquals(listOf("Internal server error"), StartScreens.snackbars(splash))
        // No next activity was started and the splash is not finishing, so the app stays on the
        // error.
        assertNull(shadowOf(StartScreens.app).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
