/*
 * Drives MyFirebaseMessagingService with data-message intents and follows the taps on the
 * resulting notifications through the app's launch path. push creates the service, hands it the
 * extras and returns the saved intent of the newest notification. The tests start SplashActivity
 * with that intent and use started to get the intent issued for each next activity, following
 * splash to dashboard to the target screen. StubServer is started and reset before each test and
 * reset again after it.
 */
package com.bratelor.shopifymobileapp.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens.started
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A data message posts a notification whose tap opens its target through the splash. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * A getter, so each use fetches the application context of the test that is running.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() {
        StubServer.start()
        StubServer.reset()
    }

    @After fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    /**
     * Gives background work about 1.8 seconds, in 12 rounds of 150 ms, and runs main-looper tasks
     * after each wait.
     */
    private fun idle() = repeat(12) { Thread.sleep(150); ShadowLooper.idleMainLooper() }

    /** Hands the service a data message and returns the intent its notification's tap sends. */
    private fun push(vararg data: Pair<String, String>): Intent? {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.handleIntent(Intent().apply { data.forEach { putExtra(it.first, it.second) } })
        val posted = ctx.getSystemService(NotificationManager::class.java).activeNotifications
        // Reads the notification with the highest id, and returns null when none is active, so a
        // caller's !! fails if the message posted nothing.
        return posted.maxByOrNull { it.id }?.let { shadowOf(it.notification.contentIntent).savedIntent }
    }

    @Test fun productLinkOpensTheProductThroughTheSplash() {
        val tap = push("title" to "New in", "body" to "The V-Neck Tee", "link" to """{"type":"product","id":"102"}""")!!
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        val dashboard = started(DashboardActivity::class.java.name)
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup()
        val product = started(ProductDetailActivity::class.java.name)
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        // The product id reaches the detail screen as a base64 gid under ProductKey, and
        // converting it back gives 102.
        assertEquals("102", Utils.convertBase64toID(product.getStringExtra("ProductKey")))
    }

    @Test fun aCollectionTapWhileTheDashboardIsOpenOpensTheListInANewDashboard() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A dashboard is already open and visible before the push arrives, and the tap must still
        // reach the list through a second dashboard.
        Robolectric.buildActivity(DashboardActivity::class.java, started(DashboardActivity::class.java.name)).setup().visible()
        // Lets the first dashboard's pending work settle before the message arrives.
        idle()
        val tap = push("title" to "Sale", "link" to """{"type":"collection","handle":"shoes","id":"203","title":"Shoes"}""")!!
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        Robolectric.buildActivity(DashboardActivity::class.java, started(DashboardActivity::class.java.name)).setup().visible()
        val list = started(ProductListActivity::class.java.name)
        assertEquals(ProductListActivity::class.java.name, list.component!!.className)
        assertEquals("shoes", list.getStringExtra("collectionHandle"))
    }

    @Test fun eachLinkTypeNamesItsTargetAndAMessageWithoutTitleShowsNothing() {
        assertEquals("about-us", push("title" to "t", "link" to """{"type":"page","handle":"about-us"}""")!!.getStringExtra("pageHandle"))
        val collection = push("title" to "t", "link" to """{"type":"collection","handle":"shoes","id":"203","title":"Shoes"}""")!!
        assertEquals(listOf("shoes", "203", "Shoes"), listOf("collectionHandle", "collectionId", "title").map { collection.getStringExtra(it) })
        // A message with no link gives a tap intent that carries cart under the cart extra.
        assertEquals("cart", push("title" to "t")!!.getStringExtra("cart"))
        // Each titled message posted one notification, so three are active.
        assertEquals(3, ctx.getSystemService(NotificationManager::class.java).activeNotifications.size)
        push("body" to "no title", "link" to """{"type":"page","handle":"x"}""")
        // A message without a title posts nothing, so the count stays at three.
        assertEquals(3, ctx.getSystemService(NotificationManager::class.java).activeNotifications.size)
    }
}
