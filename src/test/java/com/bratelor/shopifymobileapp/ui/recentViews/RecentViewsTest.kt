/*
 * Checks the recently viewed list. setUp runs SplashActivity against StubServer so the store
 * settings load. Each view() call then opens ProductDetailActivity for one id. After that
 * RecentViewsActivity is opened, and its first row is read and clicked. Viewing 102 and then 101
 * must put Classic Tee, product 101, at position 0. Clicking that row must start
 * ProductDetailActivity with 101 encoded in ProductKey.
 */
package com.bratelor.shopifymobileapp.ui.recentViews

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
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

/** A product page saves the product; the recently viewed screen lists the latest first and opens it. */
@RunWith(RobolectricTestRunner::class)
class RecentViewsTest {
    /**
     * A getter, so each use fetches the current test's application context.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before fun setUp() {
        StubServer.start()
        StubServer.reset()
        // A sticky broadcast also reaches receivers registered later, so the screens built
        // afterwards get the connectivity state.
        @Suppress("DEPRECATION") ctx.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        // the splash loads the store's settings, as at every start
        Robolectric.buildActivity(com.bratelor.shopifymobileapp.ui.splash.SplashActivity::class.java).setup()
        idle()
    }

    @After fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    /**
     * Twelve rounds of a real 150 ms sleep, each followed by running the main looper's due tasks,
     * give about 1.8 s for background loads to post back.
     */
    private fun idle() = repeat(12) { Thread.sleep(150); ShadowLooper.idleMainLooper() }

    private fun view(id: String) {
        Robolectric.buildActivity(ProductDetailActivity::class.java, Intent().putExtra("ProductKey", id.encodeProductID())).setup()
        idle()
    }

    @Test fun aViewedProductComesFirstAndOpens() {
        // The later view must come first in the list.
        view("102"); view("101")
        val screen = Robolectric.buildActivity(RecentViewsActivity::class.java,
            Intent().putExtra("screenName", "Recently viewed")).setup().get()
        idle()
        val rv = screen.findViewById<RecyclerView>(R.id.rvProductList)!!
        // The activity is not made visible, so the list is measured and laid out by hand on a 720
        // by 4000 area to create the view holder at position 0.
        rv.measure(0, 0); rv.layout(0, 0, 720, 4000)
        assertEquals(2, rv.adapter!!.itemCount)
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Classic Tee", first.findViewById<TextView>(R.id.tvProductTitle)!!.text.toString())
        first.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, next.component!!.className)
        // ProductKey holds the encoded id, and decoding it must give back 101.
        assertEquals("101", com.bratelor.shopifymobileapp.commons.utils.Utils.convertBase64toID(next.getStringExtra("ProductKey")))
    }
}
